/*
 * Serves an investigation table and runs one MyInvestigationTableSortBasedon step per column. The
 * first run uses rows in ascending order; the second uses a page whose two rows are reversed in
 * every column. statuses() keeps only those steps' results, so the launch line is ignored. The log
 * is cleared between runs, so the second check counts only the unsorted run.
 */
package framework;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import framework.methods.FrameworkMethods;

/** The order checks of the investigation table, column by column. */
public class InvestigationFlowsTest extends FrameworkTestSupport {

	private static final String[] SORTS = { "Title", "Identifier", "CreatedOn", "IssueCategory", "Incidents",
			"LastModifiedDate" };

	/** Rows of identifier, title, last modified, created on, issue category, incidents. */
	private static String table(String[]... rows) {
		StringBuilder html = new StringBuilder("<html><body><table id='ActivityShoppingListTable'><thead><tr>"
				+ "<th>Id</th><th>Title</th><th>Modified</th><th>Created</th><th>Category</th><th>Incidents</th></tr></thead><tbody>");
		for (String[] r : rows) {
			html.append("<tr><td><a href='#'><span>").append(r[0]).append("</span></a></td>");
			for (int c = 1; c < r.length; c++)
				html.append("<td><span>").append(r[c]).append("</span></td>");
			html.append("</tr>");
		}
		return html.append("</tbody></table></body></html>").toString();
	}

	private List<String> statuses() {
		List<String> s = new ArrayList<String>();
		for (String line : log())
			if (line.split(";;")[1].startsWith("MyInvestigation"))
				s.add(line.split(";;")[4]);
		return s;
	}

	/**
	 * The launch row is added only when launch is true; the second run reuses the browser already
	 * open and reaches its page by direct navigation.
	 */
	private void runSorts(String testCase, boolean launch) throws Exception {
		List<String[]> rows = new ArrayList<String[]>();
		if (launch)
			rows.add(launchStep());
		for (String sort : SORTS)
			rows.add(row("MyInvestigationTableSortBasedon" + sort, null, "1", "1", "1", null, null));
		testCase("S", testCase, steps(rows.toArray(new String[0][])), launchData());
		runSteps("S", testCase, 1);
	}

	@Test
	public void sortedTablePassesEveryColumnAndUnsortedFailsEach() throws Exception {
		// 9:00 sorts after 14:24 as text but before it as a time
		pages.put("/sorted.html", table(row("ID-001", "alpha", "2014-07-22 9:00:00", "2014-01-05", "hardware", "1"),
				row("id-002", "Beta", "2014-07-22 14:24:04", "2014-01-05", "Network", "2"),
				row("ID-003", "beta", "2014-07-22 14:30:04", "2014-03-01", "software", "3")));
		// Every column is out of order here: ID-002 before ID-001, Beta before alpha, 14:30:04
		// before 14:24:04, 03-01 before 01-05, Software before hardware and 3 before 1, so each of
		// the six steps should fail.
		pages.put("/unsorted.html", table(row("ID-002", "Beta", "2014-07-22 14:30:04", "2014-03-01", "Software", "3"),
				row("ID-001", "alpha", "2014-07-22 14:24:04", "2014-01-05", "hardware", "1")));
		// the repository names the whole table, its header row included
		objectRepository("/sorted.html",
				new String[][] { row("MyInvestigationsTable", "id:=ActivityShoppingListTable", "Inv") });

		// The sorted rows mix upper and lower case (ID-001, id-002; alpha, Beta, beta; hardware,
		// Network, software) and repeat a created date, yet all six steps are expected to pass.
		runSorts("Sorted", true);
		assertEquals(List.of("Pass", "Pass", "Pass", "Pass", "Pass", "Pass"), statuses());
		assertLogged("Pass", "sorted order based on title");
		assertLogged("Pass", "sorted order based on identifier");
		assertLogged("Pass", "sorted order based on ISSUE-CATEGORY");

		FrameworkMethods.tcExecDetail.clear();
		FrameworkMethods.SeleniumWebDriver.get(url("/unsorted.html"));
		runSorts("Unsorted", false);
		assertEquals(List.of("Fail", "Fail", "Fail", "Fail", "Fail", "Fail"), statuses());
		assertEquals(6, logged("Fail", "Table is not sorted correctly").size());
	}
}
