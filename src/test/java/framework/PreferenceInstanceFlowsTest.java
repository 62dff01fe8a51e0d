package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PreferenceInstanceFlowsTest extends FrameworkTestSupport {

	@Test
	public void preferencesAndEditInstanceFieldValues() throws Exception {
		pages.put("/admin.html", "<html><body><input id='upName' value='Jane Doe'><input id='upEmail' value='jane@example.com'>"
				+ "<select id='upCountry'><option>France</option><option selected>United Kingdom</option></select>"
				+ "<select id='upDate'><option>dd/MM/yyyy</option><option>MM/dd/yyyy</option></select>"
				+ "<select id='upLang'><option>English</option><option>French</option></select>"
				+ "<form id='f'><dl id='instance'><dt><label>Instance name</label></dt><dd><input name='iname' value='Inst1'></dd>"
				+ "<dt><label>Session timeout</label></dt><dd><input name='sessiontimeout' value='30'></dd>"
				+ "<dt><label>Region</label></dt><dd><select name='region'><option>-</option><option selected>North</option></select></dd></dl>"
				+ "</form></body></html>");
		objectRepository("/admin.html", new String[][] {
				row("txtNameInUP", "id:=upName", "Prefs"), row("txtEmailInUP", "id:=upEmail", "Prefs"),
				row("comboCountryPreferenceinUP", "id:=upCountry", "Prefs"), row("comboDateFormatinUP", "id:=upDate", "Prefs"),
				row("combolanguagePreferenceinUP", "id:=upLang", "Prefs"), row("listEditInstanceFields", "id:=instance", "Admin"),
				row("fieldName", "Instance name", "Admin"), row("fieldTimeout", "timeout", "Admin"), row("fieldRegion", "Region", "Admin") });
		testCase("Admin", "TC01", steps(launchStep(),
				row("VerifyUserPreferencePage", null, "1", "1", "1", "Jane Doe,jane@example.com,United Kingdom,dd/MM/yyyy,English", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldName_OR,Inst1", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldRegion_OR,North", null),
				row("verifyFieldValueUnderEditInstance", null, "1", "1", "1", "fieldTimeout_OR,20", null)), launchData());
		runSteps("Admin", "TC01", 1);
		assertLogged("Pass", "User Preference page validation successfull");
		assertEquals(log().toString(), 2, logged("Pass", "value matched").size());
		assertTrue(log().toString(), log().toString().contains("value not macthed;;actual : 30;;Fail"));
		assertEquals(log().toString(), 1, count("Fail"));
	}
}
