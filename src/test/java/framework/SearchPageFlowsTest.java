/*
 * Serves a small site whose search page fills a status line from its Go button or a result row's
 * Go link. It registers the page objects and globals, then writes a Search test case that moves
 * through the headers, runs blank and filled searches, checks the result table and clicks a row's
 * Go link. After running iteration 1 it checks the final URL, page and campaign selection, and
 * counts the logged Pass and Fail lines.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.support.ui.Select;

import framework.methods.FrameworkMethods;

public class SearchPageFlowsTest extends FrameworkTestSupport {

	/**
	 * Builds one seven-cell result row: name, a fixed "Retail" segment, town, three filler cells
	 * and a Go link. For example, result("Bolt", "Leeds", 2) calls getProspectDetails(2), and the
	 * page script turns that into the status text "Prospect 2".
	 */
	private static String result(String name, String town, int n) {
		return "<tr><td>" + name + "</td><td>Retail</td><td>" + town + "</td><td>a</td><td>b</td><td>c</td>"
				+ "<td><a href='#' onclick='getProspectDetails(" + n + ")'>Go</a></td></tr>";
	}

	@Test
	public void headerBlankSearchResultsAndGo() throws Exception {
		pages.put("/home.html", "<html><body><ul><li><a href='/reports.html'>Reports</a></li><li><a href='/search.html'>Search</a></li>"
				+ "<li><a href='/campaigns.html'>Manage Campaigns</a></li></ul></body></html>");
		pages.put("/reports.html", "<html><body><ul><li><a href='/search.html'>Search</a></li></ul></body></html>");
		// The header row has seven columns, three named and four "x", matching the cells result()
		// builds. The Go button writes "Searched <prospect> in <campaign>" into the status
		// paragraph.
		pages.put("/search.html", "<html><body><ul><li><a href='/home.html'>Home</a></li></ul><h2>Search Prospects</h2>"
				+ "<input id='date'><select id='camp'><option value=''></option><option>Spring</option><option>Autumn</option></select>"
				+ "<input id='prospect'><input id='zip'><p id='status'></p>"
				+ "<button id='go' onclick=\"document.getElementById('status').innerHTML='Searched '+document.getElementById('prospect').value"
				+ "+' in '+document.getElementById('camp').value\">Go</button>"
				+ "<table id='results'><tr><th>Name</th><th>Segment</th><th>Town</th>" + "<th>x</th>".repeat(4) + "</tr>"
				+ result("Acme", "Leeds", 1) + result("Bolt", "Leeds", 2) + "</table>"
				+ "<script>function getProspectDetails(n){document.getElementById('status').innerHTML='Prospect '+n;}</script></body></html>");
		// Every locator is tied to page "Search", and each is an id from the search page markup.
		// The trailing name/value rows are globals giving the expected page name, heading text and
		// campaigns header name.
		objectRepository("/home.html", new String[][] {
				row("textAppointmentDateOfSearch", "id:=date", "Search"), row("comboSelectCampaignOfSearch", "id:=camp", "Search"),
				row("textSearchProspect", "id:=prospect", "Search"), row("textPostCodeOfSearch", "id:=zip", "Search"),
				row("buttonGoOfSearch", "id:=go", "Search"), row("tableSearchResultOfSearch", "id:=results", "Search") },
				row("SearchPage_Name", "Search"), row("SearchPage_text", "Search Prospects"),
				row("ManageCampaignsPage_Name", "Manage Campaigns"));
		// Both result rows are in Leeds, so the Town,Leeds check can pass and the Town,York check
		// must fail. "2" clicks the second row's link, which leaves "Prospect 2" in the status. In
		// "null,Autumn,null,null" the second value is the campaign, as the selected option checked
		// below shows.
		testCase("Search", "TC01", steps(launchStep(),
				row("ClickHeaderinMaximize", null, "1", "1", "1", "Reports", null),
				row("ClickHeaderinMaximize", null, "1", "1", "1", "Search", null),
				row("ValidateBlankSearchPage", null, "1", "1", "1", null, null),
				row("ValidateSearchPage", null, "1", "1", "1", "null,null,Acme,LS1", null),
				row("ValidateBlankSearchPage", null, "1", "1", "1", null, null),
				row("ValidateSearchPage", null, "1", "1", "1", "null,Autumn,null,null", null),
				row("ValidateBlankSearchPage", null, "1", "1", "1", null, null),
				row("verifyDataInTableUnderSearchPage", null, "1", "1", "1", "Town,Leeds", null),
				row("ClickOnGoInSearch", null, "1", "1", "1", "2", null),
				row("verifyDataInTableUnderSearchPage", null, "1", "1", "1", "Town,York", null)), launchData());
		runSteps("Search", "TC01", 1);
		String page = FrameworkMethods.SeleniumWebDriver.getPageSource();
		assertTrue(FrameworkMethods.SeleniumWebDriver.getCurrentUrl().contains("/search.html"));
		// Of the three ValidateBlankSearchPage steps only one logs this Pass, and the two filled
		// searches log the other Pass twice.
		assertEquals(log().toString(), 1, logged("Pass", "Blank Search page is open").size());
		assertEquals(log().toString(), 2, logged("Pass", "Search done with some parameters").size());
		assertLogged("Pass", "Search results came as expected");
		assertLogged("Pass", "Button Press successful");
		assertTrue(page, page.contains("Prospect 2"));
		assertEquals("Autumn", new Select(FrameworkMethods.SeleniumWebDriver.findElementById("camp")).getFirstSelectedOption().getText());
		assertLogged("Fail", "Search results did not came as expected");
		assertEquals(log().toString(), 2, logged("Fail", "Seach page objects are not as per expectations").size());
		// Three Fails in all: one for the York result check and two page-object mismatches.
		assertEquals(log().toString(), 3, count("Fail"));
	}
}
