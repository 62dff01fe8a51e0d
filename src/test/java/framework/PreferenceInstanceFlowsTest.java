package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import framework.methods.FrameworkMethods;

public class PreferenceInstanceFlowsTest extends FrameworkTestSupport {

	@Test
	public void preferencesAndInstanceAddEditCancel() throws Exception {
		pages.put("/admin.html", "<html><body><input id='upName' value='Jane Doe'><input id='upEmail' value='jane@example.com'>"
				+ "<select id='upCountry'><option>France</option><option selected>United Kingdom</option></select>"
				+ "<select id='upDate'><option>dd/MM/yyyy</option><option>MM/dd/yyyy</option></select>"
				+ "<select id='upLang'><option>English</option><option>French</option></select>"
				+ "<form id='f'><dl id='instance'><dt><label>Instance name</label></dt><dd><input name='iname'></dd>"
				+ "<dt><label>Session timeout</label></dt><dd><input name='sessiontimeout'></dd>"
				+ "<dt><label>Host</label></dt><dd><input name='host'></dd>"
				+ "<dt><label>Region</label></dt><dd><select name='region'><option>-</option><option>North</option></select></dd></dl>"
				+ "<button type='button' id='cancel' onclick=\"document.getElementById('f').reset()\">Cancel</button></form></body></html>");
		objectRepository("/admin.html", new String[][] {
				row("txtNameInUP", "id:=upName", "Prefs"), row("txtEmailInUP", "id:=upEmail", "Prefs"),
				row("comboCountryPreferenceinUP", "id:=upCountry", "Prefs"), row("comboDateFormatinUP", "id:=upDate", "Prefs"),
				row("combolanguagePreferenceinUP", "id:=upLang", "Prefs"), row("divAddInstance", "id:=instance", "Admin"),
				row("listEditInstanceFields", "id:=instance", "Admin"), row("buttonCancel", "id:=cancel", "Admin"),
				row("fieldName", "Instance name", "Admin"), row("fieldTimeout", "timeout", "Admin"), row("fieldRegion", "Region", "Admin") });
		testCase("Admin", "TC01", steps(launchStep(),
				row("VerifyUserPreferencePage", null, "1", "1", "1", "Jane Doe,jane@example.com,United Kingdom,dd/MM/yyyy,English", null),
				row("fillAllFieldsDuringAddInstanceFromMaximiseAdmin", null, "1", "1", "1", "Inst1", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldName_OR,Inst1", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldRegion_OR,North", null),
				row("EditAllFieldsDuringEditInstanceFromMaximiseAdmin", null, "1", "1", "1", null, null),
				row("verifyAllEditedFieldsDuringEditInstanceFromMaximiseAdmin", null, "1", "1", "1", null, null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldTimeout_OR,1", null),
				row("ClickObject", null, "1", "1", "1", "buttonCancel_OR", null),
				row("verifyAllFieldsAfterCancelDuringEditInstanceFromMaximiseAdmin", null, "1", "1", "1", null, null)), launchData());
		runSteps("Admin", "TC01", 1);
		assertLogged("Pass", "User Preference page validation successfull");
		assertLogged("Pass", "All values were entered properly during Add instance");
		assertEquals(log().toString(), 2, logged("Pass", "value matched").size());
		assertLogged("Pass", "All values were edited properly");
		assertLogged("Pass", "Edit successfull : Edited values were saved properly");
		assertTrue(log().toString(), log().toString().contains("value not macthed;;actual : 199;;Fail"));
		assertLogged("Pass", "All values are as expected after cancel");
		assertEquals(log().toString(), 1, count("Fail"));
		assertEquals("", FrameworkMethods.SeleniumWebDriver.findElementByName("host").getAttribute("value"));
	}
}
