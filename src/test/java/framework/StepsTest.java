/*
 * Runs Steps sheets through FrameworkMethods.TrackSteps against one page that has login inputs, a
 * "Welcome" heading, a Name/Age table and an "alice and bob" paragraph. Each test writes a test
 * case workbook, turns digit-only cells into numbers and runs the chosen test case iterations in
 * order. The tests then read the ";;"-separated log lines to check how data sources resolve, which
 * data row each component iteration gets, how repeat blocks and output variables behave, and how
 * errors are logged.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;

import framework.methods.FrameworkMethods;

/** Steps sheets run through FrameworkMethods.TrackSteps against a served page. */
public class StepsTest extends FrameworkTestSupport {

	/**
	 * Runs before every test, so each test case finds the same page and repository. "Greeting"
	 * appears twice, and only the page name picks between //p and the heading. The global "kept"
	 * holds an output-variable reference rather than plain text.
	 */
	@Before
	public void site() throws Exception {
		pages.put("/p.html", "<html><body><h1 id='head'>Welcome</h1><input id='user'><input id='pwd'>"
				+ "<button id='go' type='button'>Go</button><table id='tbl'><tr><th>Name</th><th>Age</th></tr>"
				+ "<tr><td>a</td><td>b</td></tr></table><p>alice and bob</p></body></html>");
		objectRepository("/p.html", new String[][] { row("username", "id:=user", "Login"), row("password", "id:=pwd", "Login"),
				row("loginbtn", "id:=go", "Login"), row("Login", "id:=pwd", "Login"), row("Head", "id:=head", "Home"),
				row("Tbl", "id:=tbl", "Home"), row("Names", "xpath:=//p", "Home"), row("Greeting", "xpath:=//p", "Form"),
				row("Greeting", "id:=head", "Next") }, row("greet", "alice and bob"),
				row("kept", "%saveElementsTextInOutput_First#kept0%"));
	}

	/** Writes the test case with digit-only cells turned into number cells, as Excel keeps them. */
	private void run(int iterations, Object[]... sheets) throws Exception {
		// The workbook is rewritten before any iteration runs, so every iteration reads numeric
		// iteration columns.
		numbers(testCase("S", "TC", sheets));
		// Iterations run in ascending order, so output variables saved in iteration 1 are already
		// in the workbook when iteration 2 reads them.
		for (int i = 1; i <= iterations; i++)
			runSteps("S", "TC", i);
	}

	/**
	 * Rewrites the workbook in place. Each text cell made only of digits becomes a number cell, so
	 * "2" is stored as 2.0, while the Excel driver class reads it back as the text "2". The file
	 * is returned so calls can be chained.
	 */
	public static File numbers(File file) throws Exception {
		HSSFWorkbook book;
		// The input stream is closed before the same file is opened for writing.
		try (FileInputStream in = new FileInputStream(file)) {
			book = new HSSFWorkbook(in);
		}
		// "\\d+" leaves empty, signed and decimal text such as "1.5" as text.
		for (Sheet sheet : book)
			for (Row row : sheet)
				for (Cell cell : row)
					if (cell.getCellTypeEnum() == CellType.STRING && cell.getStringCellValue().matches("\\d+"))
						cell.setCellValue(Double.parseDouble(cell.getStringCellValue()));
		try (FileOutputStream out = new FileOutputStream(file)) {
			book.write(out);
		}
		book.close();
		return file;
	}

	/** Business step with a data source, for component iteration 1 only. */
	private static String[] kc(String component, String dataSource, String iterations) {
		return row(null, component, "1", "1", iterations, dataSource, null);
	}

	/** Test data field of the lines logged with that status and description, in order. */
	private static List<String> testData(String status, String description) {
		// Index 3 of a ";;"-split log line is the test data field.
		List<String> values = new ArrayList<String>();
		for (String line : logged(status, description))
			values.add(line.split(";;")[3]);
		return values;
	}

	/**
	 * LoginTest covers component iterations 1 to 2 of test case iteration 1, so it gets u11 and
	 * u12. u21 belongs to iteration 2 and u13 to component iteration 3. Check_DATA[Text] skips the
	 * iteration-2 row "Nowhere" and resolves to "Age". The three page-text steps show the literal,
	 * global and data-column forms. LaunchURL is the second launch counted.
	 */
	@Test
	public void businessStepDataSourceForms() throws Exception {
		run(1, steps(launchStep(), row("LoginTest", null, "1", "2", null, "Login_DATA", null), bc("EnterData", "Login_OR,secret"),
				bc("verifyPropertyValue", "Login_OR,value,secret"), bc("PrintValue", "Head_OR"), bc("verifyPageText", "Welcome"),
				bc("verifyPageText", "P#greet#P"), bc("verifyPageText", "Check_DATA[Text]"), bc("waitForPageToLoad(5)", null),
				bc("LaunchURL", null)),
				launchData(),
				sheet("Login_DATA", row("TC_Iteration", "Component_iteration", "UserName", "Password"), row("1", "1", "u11", "p"),
						row("2", "1", "u21", "p"), row("1", "2", "u12", "p"), row("1", "3", "u13", "p")),
				sheet("Check_DATA", row("TC_Iteration", "Component_iteration", "Text"), row("2", "1", "Nowhere"), row("1", "1", "Age")));
		assertEquals(Arrays.asList("u11", "u12"), testData("Pass", "Login successfull for user"));
		assertLogged("Pass", "Login has expected value for property value");
		assertLogged("Pass", "Welcomewas displayed successfully for element");
		assertEquals(Arrays.asList("Welcome", "alice and bob", "Age"), testData("Pass", "Current page is having the text"));
		assertEquals(2, logged("Pass", "Application launched successfully").size());
		assertEquals(log().toString(), 0, count("Fail"));
		assertFalse(FrameworkMethods.strStopTestCaseFlag);
	}

	/**
	 * CheckNames runs twice, once with each row for test case iteration 1: alice, then carol. The
	 * zed row belongs to iteration 2. Greeting on page Next resolves to the heading both times.
	 * "carol" is not in "alice and bob", so only the second partial check fails.
	 */
	@Test
	public void keywordSheetRunsOncePerComponentIterationWithItsDataRow() throws Exception {
		run(1, steps(launchStep(), row(null, "CheckNames", "1", "2", null, "Names_DATA", null), kc("verifyPageText", "Age", null)),
				launchData(),
				sheet("CheckNames", row("FunctionCall", "ObjectType", "ObjectName", "PageName", "Data", "OutputVar", "OtherFunctionParm"),
						row("verifyValue", null, "Greeting", "Next", null, null, "Welcome"),
						row("verifyPartialValue", null, "Names", null, "Name", null, null),
						row("verifyPageText", null, null, null, null, null, "Welcome")),
				sheet("Names_DATA", row("TC_Iteration", "Component_iteration", "Name"), row("2", "1", "zed"), row("1", "1", "alice"),
						row("1", "2", "carol")));
		assertEquals(Arrays.asList("Welcome", "Welcome"), testData("Pass", "Greeting has expected value"));
		assertEquals(Arrays.asList("alice"), testData("Pass", "Names has expected value"));
		assertEquals(Arrays.asList("Expected:carol but Actual:alice and bob"), testData("Fail", "does not have the expected value"));
		assertEquals(Arrays.asList("Welcome", "Welcome", "Age"), testData("Pass", "Current page is having the text"));
	}

	/**
	 * The timeout ends the test if the repeat steps never finish. The expected order shows
	 * Rep_DATA rows with component iterations 2, 3 and 4 read in turn, and "Name" checked twice.
	 * The "Nowhere" row is never used, since no Fail is logged.
	 */
	@Test(timeout = 60000)
	public void repeatBlocksRunAsOftenAsTheirRowSays() throws Exception {
		run(1, steps(launchStep(), row("verifyPageText", null, "2", "2", "1", "Rep_DATA[Text]", null),
				kc("RepeatSteps", "2,2", "2"), kc("WriteManualTestStepToLog", "Manual check", null), bc("verifyPageText", "Name"),
				kc("RepeatStepsFrom", "5", "1"), bc("verifyPageText", "Welcome")),
				launchData(),
				sheet("Rep_DATA", row("TC_Iteration", "Component_iteration", "Text"), row("1", "2", "Welcome"), row("1", "3", "alice"),
						row("1", "4", "Age"), row("1", "5", "Nowhere")));
		assertEquals(Arrays.asList("Welcome", "alice", "Age", "Name", "Name", "Welcome"), testData("Pass", "Current page is having the text"));
		assertTrue(log().toString(), log().toString().indexOf("Manual check") < 0);
		assertEquals(log().toString(), 0, count("Fail"));
	}

	/**
	 * The saved variable is named from Var_DATA[Name], so it is "kept" in iteration 1 and "other"
	 * in iteration 2. The "#none" reference fails once per iteration.
	 */
	@Test
	public void outputVariableIsReadBackLaterAndInTheNextIteration() throws Exception {
		run(2, steps(launchStep(), bc("saveElementsTextInOutput_First", "Names_OR,Var_DATA[Name]"),
				bc("verifyPageText", "%saveElementsTextInOutput_First#kept0%"), bc("stringReturn", "%saveElementsTextInOutput_First#none%"),
				row("verifyPageText", null, "1", "2", "1", "P#kept#P", null), row(null, "verifyPageText", "1", "2", "1", "P#kept#P", null)),
				launchData(), sheet("Var_DATA", row("TC_Iteration", "Component_iteration", "Name"), row("1", "1", "kept"), row("2", "1", "other")));
		// A global naming the variable is read in both component iterations of a business and a keyword step
		List<String> read = logged("Pass", "Current page is having the text");
		// Five checks per iteration: one plain step plus two component iterations each for the
		// business and keyword rows. Index 5 is therefore iteration 2's first check, and it still
		// reads "alice and bob".
		assertEquals(log().toString(), 10, read.size());
		assertTrue(read.get(5), read.get(5).startsWith("2;;verifyPageText;;Current page is having the text ;;alice and bob;;"));
		assertEquals(Arrays.asList("none", "none"), testData("Fail", "No data found for output variable"));
	}

	@Test
	public void errorThrownInsideAComponentIsLoggedAndFailsTheTestCase() throws Exception {
		// verifyPropertyValue gets only the one field "Head_OR", unlike the object,property,value
		// form used above. It throws inside the keyword sheet, and both the keyword and its
		// component log the error.
		run(1, steps(launchStep(), kc("Broken", null, "1"), bc("verifyPropertyValue", "Head_OR")), launchData(),
				sheet("Broken", row("FunctionCall", "ObjectType", "ObjectName", "PageName", "Data", "OutputVar", "OtherFunctionParm"),
						row("verifyPropertyValue", null, null, null, null, null, "Head_OR")));
		assertLogged("Fail", "verifyPropertyValue : Error : java.lang.ArrayIndexOutOfBoundsException");
		assertLogged("Fail", "Broken: Error : java.lang.ArrayIndexOutOfBoundsException");
		assertEquals("2", FrameworkMethods.arrtotalStepPassFail[2]);
	}

	@Test
	public void unknownObjectFailsOnlyItsStep() throws Exception {
		// The missing object fails PrintValue, yet the next step still runs and passes, so the
		// test case goes on.
		run(1, steps(launchStep(), bc("PrintValue", "Missing_OR"), bc("verifyPageText", "Welcome")), launchData());
		assertEquals(log().toString(), 1, count("Fail"));
		assertLogged("Fail", "PrintValue : Error : No data is available");
		assertLogged("Pass", "Current page is having the text");
	}
}
