package framework;

import static framework.StepsTest.numbers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

import framework.driver.DriverScript;
import framework.methods.CommonFunctions;
import framework.methods.FrameworkMethods;

/** The framework's own workbook calls, on workbooks read through the Excel driver stand-in. */
public class WorkbookDriverTest extends FrameworkTestSupport {

	@Test
	public void objectRepositoryAndGlobalDataLookups() throws Exception {
		numbers(workbook("Object Repository/OR.xls",
				sheet("Or", row("ObjectName", "ObjectIdentifyBy", "PageName"), row("Field", "id:=user", "Home"), row("Field", "id:=pwd", "Other")),
				sheet("global", row("GlobalData", "Value"), row("Wait", "5"))));
		assertEquals("id:=user", CommonFunctions.getObjectIdentifyByPropertyFromOR("Field"));
		assertEquals("id:=pwd", CommonFunctions.getObjectIdentifyByPropertyFromOR("Field", "Other"));
		assertEquals("5", CommonFunctions.getGlobalData("Wait"));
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
		FrameworkMethods.arrtotalStepPassFail = new String[] { "0", "0", "0" };
		FrameworkMethods.goTCConn = FrameworkMethods.EstConnection(tc.getPath());
		FrameworkMethods.strCurrComponent = "Save";
		FrameworkMethods.strTestCaseCurrIteration = 2;
		java.lang.reflect.Field compIteration = FrameworkMethods.class.getDeclaredField("intCompCnt");
		compIteration.setAccessible(true);
		compIteration.setInt(null, 1);
		CommonFunctions.insertDataInOutputVar("Save", "Var", "v1");
		assertLogged("Pass", "Insert data into operation passed");
		assertEquals("v1,bob,qa,plain", FrameworkMethods.prepareDataSource("%Save#Var%,Users_DATA[Name],P#env#P,plain"));
		FrameworkMethods.goTCConn.close();
		ResultSet saved = FrameworkMethods.EstConnection(tc.getPath()).createStatement()
				.executeQuery("select * from [Output$] where ComponentName='Save' and Variable='Var'");
		assertTrue(saved.next());
		assertEquals("v1", saved.getString("Value"));
	}

	@Test
	public void batchRunsOnlyRowsMarkedTrue() throws Exception {
		pages.put("/p.html", "<html><body>Hi</body></html>");
		FileUtils.copyDirectory(new File(System.getProperty("basedir"), "XSLTReports"), new File(dir, "XSLTReports"));
		objectRepository("/p.html", new String[0][]);
		for (String tc : new String[] { "TC1", "TC2", "TC3" })
			testCase(tc.equals("TC3") ? "S2" : "S1", tc, steps(launchStep()), launchData());
		numbers(workbook("BatchRunner_New.xls",
				sheet("ExecutionMain", row("Test_Scenarios", "Description", "Execute"), row("S1", "d", "TRUE"), row("S2", "d", "FALSE")),
				sheet("Scenarios", row("Test_Scenario", "Test_Cases", "Description", "Iterations", "Start_Iteration", "Stop_Iteration", "Execute"),
						row("S1", "TC1", "d", "1", "1", "1", "TRUE"), row("S1", "TC2", "d", "1", "1", "1", "FALSE"),
						row("S2", "TC3", "d", "1", "1", "1", "TRUE"))));
		DriverScript.main(new String[0]);
		List<Path> reports;
		try (Stream<Path> files = Files.walk(dir.toPath())) {
			reports = files.filter(p -> p.toString().endsWith("_TestSteps.xml")).collect(Collectors.toList());
		}
		assertEquals(1, reports.size());
		assertEquals("TC1_TestSteps.xml", reports.get(0).getFileName().toString());
		assertTrue(new String(Files.readAllBytes(reports.get(0))).contains("Application launched successfully"));
	}
}
