/*
 * Calls the framework's workbook lookups directly, not through steps, on workbooks read by the
 * Excel driver class. The checks cover object-locator lookups with and without a page name, global
 * data, unknown names, and output-variable storage. The last test sets the framework's static
 * iteration state by hand, then checks how a mixed data-source string resolves. It also reopens
 * the file to confirm the stored row was written to disk.
 */
package framework;

import static framework.StepsTest.numbers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

import framework.methods.CommonFunctions;
import framework.methods.FrameworkMethods;

/** The framework's own workbook calls, on workbooks read through the Excel driver stand-in. */
public class WorkbookDriverTest extends FrameworkTestSupport {

	@Test
	public void objectRepositoryAndGlobalDataLookups() throws Exception {
		numbers(workbook("Object Repository/OR.xls",
				sheet("Or", row("ObjectName", "ObjectIdentifyBy", "PageName"), row("Field", "id:=user", "Home"), row("Field", "id:=pwd", "Other")),
				sheet("global", row("GlobalData", "Value"), row("Wait", "5"))));
		// "Field" exists on two pages. Without a page name the Home row's locator comes back, and
		// naming "Other" picks the second row.
		assertEquals("id:=user", CommonFunctions.getObjectIdentifyByPropertyFromOR("Field"));
		assertEquals("id:=pwd", CommonFunctions.getObjectIdentifyByPropertyFromOR("Field", "Other"));
		assertEquals("5", CommonFunctions.getGlobalData("Wait"));
		// Both an unknown name and a known name on an unknown page must raise SQLException.
		for (String[] filters : new String[][] { { "Nothing" }, { "Field", "Nowhere" } })
			try {
				CommonFunctions.getObjectIdentifyByPropertyFromOR(filters);
				fail("found " + String.join(",", filters));
			} catch (SQLException e) {
				// an unknown name ends here
			}
	}

	@Test
	public void outputVariableAndDataReferencesResolve() throws Exception {
		objectRepository("/", new String[0][], row("env", "qa"));
		File tc = numbers(testCase("S", "TC", sheet("Users_DATA", row("TC_Iteration", "Component_iteration", "Name"),
				row("1", "1", "alice"), row("2", "1", "bob"), row("2", "2", "carol"))));
		// These statics put the framework in test case iteration 2, component iteration 1, without
		// running any steps. The private component counter can only be set through reflection.
		FrameworkMethods.arrtotalStepPassFail = new String[] { "0", "0", "0" };
		FrameworkMethods.goTCConn = FrameworkMethods.EstConnection(tc.getPath());
		FrameworkMethods.strCurrComponent = "Save";
		FrameworkMethods.strTestCaseCurrIteration = 2;
		java.lang.reflect.Field compIteration = FrameworkMethods.class.getDeclaredField("intCompCnt");
		compIteration.setAccessible(true);
		compIteration.setInt(null, 1);
		CommonFunctions.insertDataInOutputVar("Save", "Var", "v1");
		assertLogged("Pass", "Insert data into operation passed");
		// Each comma part resolves on its own: the output variable, then the Users_DATA row for
		// iteration 2 and component 1 ("bob"), then the global, with "plain" passed through.
		assertEquals("v1,bob,qa,plain", FrameworkMethods.prepareDataSource("%Save#Var%,Users_DATA[Name],P#env#P,plain"));
		// A new connection reloads the workbook from the file, so the query finds the row only if
		// the insert reached the file.
		FrameworkMethods.goTCConn.close();
		ResultSet saved = FrameworkMethods.EstConnection(tc.getPath()).createStatement()
				.executeQuery("select * from [Output$] where ComponentName='Save' and Variable='Var'");
		assertTrue(saved.next());
		assertEquals("v1", saved.getString("Value"));
	}
}
