/*
 * Runs DriverScript.main over a generated batch workbook and checks the three XML report levels it
 * writes: the run summary, one summary per scenario and one steps file per test case, each next to
 * its XSL view. Scenarios and test cases flagged FALSE must leave no trace in the reports. Further
 * tests check 12-hour time arithmetic across noon, and check that the XSL views in XSLTReports
 * turn hand-written step and scenario XML into links with forward slashes.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

import framework.driver.DriverScript;
import framework.methods.CommonFunctions;

/** A whole batch run of DriverScript.main and its reports as pages. */
public class BatchRunTest extends FrameworkTestSupport {

	/**
	 * Iterations, Start_Iteration and Stop_Iteration bound which data iterations of a test case
	 * run; Execute switches the test case on or off.
	 */
	private static final String[] SCENARIOS_HEADER = { "Test_Scenario", "Test_Cases", "Description", "Iterations",
			"Start_Iteration", "Stop_Iteration", "Execute" };

	@Test
	public void batchRunWritesThreeReportLevelsBesideTheirViews() throws Exception {
		// Logout raises an alert and then changes the title, which gives the LogoutFromMaximise
		// step something to close.
		pages.put("/home.html", "<html><body><p id='msg'>Welcome</p>"
				+ "<button id='logout' onclick=\"alert('Bye');document.title='Access blocked'\">Logout</button></body></html>");
		// The run copies these XSL views next to each report it writes, which is asserted further
		// down, so they must be present in the working directory first.
		FileUtils.copyDirectory(new File(userDir, "XSLTReports"), new File(dir, "XSLTReports"));
		objectRepository("/home.html", new String[][] { row("Message", "id:=msg", null), row("buttonLogout", "id:=logout", null) });
		// ExecutionMain flags Skipped as FALSE, so its Scenarios row is ignored even though that
		// row says TRUE; within Smoke, Off_M is FALSE and gets no steps file.
		StepsTest.numbers(workbook("BatchRunner_New.xls",
				sheet("ExecutionMain", row("Test_Scenarios", "Description", "Execute"),
						row("Scenario_Login", "login", "TRUE"), row("Smoke", "smoke", "TRUE"),
						row("Skipped", "not run", "FALSE")),
				sheet("Scenarios", SCENARIOS_HEADER,
						row("Scenario_Login", "Login_C", "login twice", "2", "1", "2", "TRUE"),
						row("Smoke", "Check_H", "fails on purpose", "1", "1", "1", "TRUE"),
						row("Smoke", "Off_M", "not run", "1", "1", "1", "FALSE"),
						row("Skipped", "Other", "not run", "1", "1", "1", "TRUE"))));
		testCase("Scenario_Login", "Login_C", steps(launchStep(),
				row(null, "verifyPageText", "1", "1", "1", "Welcome", null), bc("LogoutFromMaximise", null)), launchData());
		// Missing_OR has no repository row, so this step errors; the error is logged with stepname
		// Error and counts as Smoke's one failed checkpoint.
		testCase("Smoke", "Check_H", steps(launchStep(),
				row("verifyValue", null, "1", "1", "1", "Missing_OR,x", null)), launchData());

		DriverScript.main(new String[0]);

		// Results holds a single folder, and its children are the runs; exactly one Run_ folder is
		// expected.
		File[] runs = new File(dir, "Results").listFiles()[0].listFiles();
		assertEquals(1, runs.length);
		File run = runs[0];
		assertTrue(run.getName().startsWith("Run_"));
		String summary = read(new File(run, "CurrentRunSummary.xml"));
		assertTrue(new File(run, "CurrentRunSummaryXSL.xsl").isFile());
		// Links are backslash paths relative to the run folder, and passed and failed count test
		// cases per scenario: Login_C passed and Check_H failed.
		assertTrue(summary, summary.contains("<scenario><name>Scenario_Login</name><link>.\\Scenario_Login\\ScenarioSummary.xml</link><passed>1</passed><failed>0</failed></scenario>"));
		assertTrue(summary, summary.contains("<scenario><name>Smoke</name><link>.\\Smoke\\ScenarioSummary.xml</link><passed>0</passed><failed>1</failed></scenario>"));
		assertTrue(summary, summary.contains("<total><passed>1</passed><failed>1</failed></total>"));
		// The per-priority breakdown puts Login_C's pass under critical and Check_H's failure
		// under high.
		assertTrue(summary, summary.contains("<name>Scenario_Login</name><passed><critical>1</critical><high>0</high>"));
		assertTrue(summary, summary.contains("<name>Smoke</name><passed><critical>0</critical><high>0</high><medium>0</medium><low>0</low></passed><failed><critical>0</critical><high>1</high>"));
		assertTrue(summary, summary.endsWith("</currentrunresults>"));
		assertFalse(summary.contains("Skipped"));

		File login = new File(run, "Scenario_Login");
		String scenario = read(new File(login, "ScenarioSummary.xml"));
		assertTrue(new File(login, "ScenarioSummaryXSL.xsl").isFile());
		assertTrue(scenario, scenario.contains("<id>Login_C</id><description>login twice</description>"));
		assertTrue(scenario, scenario.contains("<link>.\\XMLReports\\Login_C_TestSteps.xml</link>"));
		assertTrue(scenario, scenario.contains("<summary><passed>1</passed><failed>0</failed></summary>"));
		File steps = new File(login, "XMLReports");
		assertTrue(new File(steps, "TestStepsXSL.xsl").isFile());
		assertTrue(new File(steps, "TestSteps_HighLevelXSL.xsl").isFile());
		String loginSteps = read(new File(steps, "Login_C_TestSteps.xml"));
		// All 8 checkpoints across both iterations of Login_C pass, and iteration 2 is logged by
		// step name.
		assertTrue(loginSteps, loginSteps.contains("<checkpoints><total>8</total><passed>8</passed><failed>0</failed></checkpoints>"));
		assertTrue(loginSteps, loginSteps.contains("<iteration>2</iteration><stepname>verifyPageText</stepname>"));

		File smoke = new File(run, "Smoke");
		assertTrue(read(new File(smoke, "ScenarioSummary.xml")).contains("<id>Check_H</id><description>fails on purpose</description>"));
		assertFalse(new File(smoke, "XMLReports/Off_M_TestSteps.xml").exists());
		String checkSteps = read(new File(smoke, "XMLReports/Check_H_TestSteps.xml"));
		assertTrue(checkSteps, checkSteps.contains("<checkpoints><total>2</total><passed>1</passed><failed>1</failed></checkpoints>"));
		assertTrue(checkSteps, checkSteps.contains("<stepname>Error</stepname><description>verifyValue : Error :"));

		File html = new File(run, "CurrentRunSummary.html");
		// Transforms the run summary with its copied view; each backslash link such as
		// .\Smoke\ScenarioSummary.xml must come out as the href ./Smoke/ScenarioSummary.xml.
		CommonFunctions.generateHTMLReportFromXMLUsingXSL(new File(run, "CurrentRunSummaryXSL.xsl"),
				new File(run, "CurrentRunSummary.xml"), html.getPath());
		String page = read(html);
		assertTrue(page, page.contains("<a href=\"./Scenario_Login/ScenarioSummary.xml\">Scenario_Login</a>"));
		assertTrue(page, page.contains("<a href=\"./Smoke/ScenarioSummary.xml\">Smoke</a>"));
	}

	/** Run and test case times are written as 12-hour times with their AM/PM marker. */
	@Test
	public void executionTimesCountAcrossNoon() {
		// 11:45 AM to 01:15 PM is 15 + 60 + 15 = 90 minutes, which holds only if PM is read as
		// past noon.
		assertEquals(90.0, CommonFunctions.minutesDiff(CommonFunctions.GetItemTime("11:45:00 AM"),
				CommonFunctions.GetItemTime("01:15:00 PM")), 0);
	}

	@Test
	public void stepAndScenarioViewsRenderTheirReports() throws Exception {
		File xml = new File(dir, "steps.xml");
		// One tc entry links its Pass status to a detail report, and one step entry links its Fail
		// status to a backslash screenshot path.
		Files.write(xml.toPath(), ("<teststeps><project>P</project><testcaseid>Login_C</testcaseid><timestamp>t</timestamp>"
				+ "<tc><iteration>1</iteration><stepno>1</stepno><description>open</description><expected>shown</expected>"
				+ "<actual>As expected</actual><status>Pass</status><detailreport>Login_C_Detail.xml</detailreport></tc>"
				+ "<step><iteration>1</iteration><stepname>verifyValue</stepname><description>wrong</description>"
				+ "<testdata>x</testdata><status>Fail</status><screenshot>..\\screenshots\\Login_C_verifyValue_1.png</screenshot>"
				+ "<time>t</time></step><totalexecutiontime>5 secs</totalexecutiontime>"
				+ "<checkpoints><total>1</total><passed>0</passed><failed>1</failed></checkpoints></teststeps>").getBytes());
		File scenario = new File(dir, "scenario.xml");
		Files.write(scenario.toPath(), ("<scenariosummary><project>P</project><starttime>s</starttime><totalexecutiontime>5 secs"
				+ "</totalexecutiontime><testcases><testcase><id>Login_C</id><description>d</description><executiontime>5 secs"
				+ "</executiontime><status>Pass</status><link>.\\XMLReports\\Login_C_TestSteps.xml</link></testcase></testcases>"
				+ "<summary><passed>1</passed><failed>0</failed></summary></scenariosummary>").getBytes());
		// Both step views must render the same two status links, with backslashes turned into
		// slashes.
		for (String view : new String[] { "TestStepsXSL", "TestSteps_HighLevelXSL" }) {
			String page = render(view, xml);
			assertTrue(page, page.contains("<a href=\"Login_C_Detail.xml\">Pass</a>"));
			assertTrue(page, page.contains("<a href=\"../screenshots/Login_C_verifyValue_1.png\">Fail</a>"));
		}
		String page = render("ScenarioSummaryXSL", scenario);
		assertTrue(page, page.contains("<a href=\"./XMLReports/Login_C_TestSteps.xml\">Login_C</a>"));
		assertTrue(page, page.contains("Passed: 1, Failed: 0"));
	}

	/**
	 * Transforms xml with userDir/XSLTReports/<view>.xsl into dir/<view>.html and returns the page
	 * text.
	 */
	private String render(String view, File xml) throws Exception {
		File html = new File(dir, view + ".html");
		CommonFunctions.generateHTMLReportFromXMLUsingXSL(new File(userDir, "XSLTReports/" + view + ".xsl"), xml,
				html.getPath());
		return read(html);
	}

	private static String read(File file) throws Exception {
		// ISO-8859-1 maps every byte to one character, so decoding never fails; the assertions
		// compare only ASCII text.
		return new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
	}
}
