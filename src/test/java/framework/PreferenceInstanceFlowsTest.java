/*
 * Checks the user preference and edit-instance components against one admin page that serves
 * preference fields plus an instance form with Save and Cancel. The first test compares field
 * values. The second fills, saves, edits and cancels the form, re-checking it along the way, then
 * asserts both the log and the field values left in the page.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.Select;

import framework.methods.FrameworkMethods;

public class PreferenceInstanceFlowsTest extends FrameworkTestSupport {

	@Test
	public void preferencesAndEditInstanceFieldValues() throws Exception {
		serveAdmin();
		testCase("Admin", "TC01", steps(launchStep(),
				row("VerifyUserPreferencePage", null, "1", "1", "1", "Jane Doe,jane@example.com,United Kingdom,dd/MM/yyyy,English", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldName_OR,Inst1", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldRegion_OR,North", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldTimeout_OR,20", null)), launchData());
		runSteps("Admin", "TC01", 1);
		assertLogged("Pass", "User Preference page validation successfull");
		// Name Inst1 and region North match, while the timeout field holds 30 against the expected
		// 20, giving the single Fail.
		assertEquals(log().toString(), 2, logged("Pass", "value matched").size());
		assertTrue(log().toString(), log().toString().contains("value not macthed;;actual : 30;;Fail"));
		assertEquals(log().toString(), 1, count("Fail"));
	}

	private void serveAdmin() throws Exception {
		// Save snapshots every input of form f and Cancel writes those snapshots back; the region
		// select and the preference fields are not inputs of that form, so Cancel leaves them as
		// they are.
		pages.put("/admin.html", "<html><body><input id='upName' value='Jane Doe'><input id='upEmail' value='jane@example.com'>"
				+ "<select id='upCountry'><option>France</option><option selected>United Kingdom</option></select>"
				+ "<select id='upDate'><option>dd/MM/yyyy</option><option>MM/dd/yyyy</option></select>"
				+ "<select id='upLang'><option>English</option><option>French</option></select>"
				+ "<form id='f'><dl id='instance'><dt><label>Instance name</label></dt><dd><input name='iname' value='Inst1'></dd>"
				+ "<dt><label>Session timeout</label></dt><dd><input name='sessiontimeout' value='30'></dd>"
				+ "<dt><label>Region</label></dt><dd><select name='region'><option>-</option><option>South</option><option selected>North</option></select></dd>"
				+ "<dt><label>Notes</label></dt><dd><input name='notes'></dd></dl></form><button id='save' onclick='keep()'>Save</button>"
				+ "<button id='cancel' onclick='back()'>Cancel</button><script>var s=[],a=document.getElementById('f').getElementsByTagName('input');"
				+ "function keep(){for(var i=0;i<a.length;i++)s[i]=a[i].value;}function back(){for(var i=0;i<a.length;i++)a[i].value=s[i];}</script></body></html>");
		// fieldName, fieldTimeout and fieldRegion hold label text such as Instance name or timeout
		// rather than id:= locators.
		objectRepository("/admin.html", new String[][] {
				row("txtNameInUP", "id:=upName", "Prefs"), row("txtEmailInUP", "id:=upEmail", "Prefs"),
				row("comboCountryPreferenceinUP", "id:=upCountry", "Prefs"), row("comboDateFormatinUP", "id:=upDate", "Prefs"),
				row("combolanguagePreferenceinUP", "id:=upLang", "Prefs"), row("listEditInstanceFields", "id:=instance", "Admin"),
				row("fieldName", "Instance name", "Admin"), row("fieldTimeout", "timeout", "Admin"), row("fieldRegion", "Region", "Admin"),
				row("divAddInstance", "id:=f", "Admin"), row("btnSave", "id:=save", "Admin"), row("btnCancel", "id:=cancel", "Admin") });
	}

	@Test
	public void addAndEditInstanceFieldsSavedOrCancelled() throws Exception {
		serveAdmin();
		String edit = "EditAllFieldsDuringEditInstanceFromMaximiseAdmin", saved = "verifyAllEditedFieldsDuringEditInstanceFromMaximiseAdmin";
		// Order matters: Save snapshots the added values and Cancel undoes the following edit, so
		// the first edited-values check fails and the after-cancel check passes; the second edit
		// is not cancelled, and its check passes.
		testCase("Admin", "TC02", steps(launchStep(), bc("fillAllFieldsDuringAddInstanceFromMaximiseAdmin", "Inst9"),
				row(null, "ClickObject", "1", "1", "1", "btnSave_OR", null), bc(edit, null),
				row(null, "ClickObject", "1", "1", "1", "btnCancel_OR", null), bc(saved, null),
				bc("verifyAllFieldsAfterCancelDuringEditInstanceFromMaximiseAdmin", null), bc(edit, null), bc(saved, null)),
				launchData());
		runSteps("Admin", "TC02", 1);
		StringBuilder values = new StringBuilder();
		for (String name : new String[] { "iname", "sessiontimeout", "notes" })
			values.append(FrameworkMethods.SeleniumWebDriver.findElement(By.name(name)).getAttribute("value")).append('|');
		// The expected values show each fill adding to the existing text: Inst1 plus Inst9 at add
		// plus 99 at edit gives Inst1Inst999, and 30 ends as 30199; the region select, untouched
		// by Cancel, stays at South.
		assertEquals("Inst1Inst999|30199|@@99|South", values + new Select(FrameworkMethods.SeleniumWebDriver.findElement(By.name("region"))).getFirstSelectedOption().getText());
		assertLogged("Pass", "All values were entered properly during Add instance");
		assertEquals(log().toString(), 2, logged("Pass", "All values were edited properly").size());
		assertLogged("Pass", "All values are as expected after cancel");
		assertLogged("Pass", "Edit successfull");
		assertLogged("Fail", "Edit unsuccessfull");
		assertEquals(log().toString(), 1, count("Fail"));
	}
}
