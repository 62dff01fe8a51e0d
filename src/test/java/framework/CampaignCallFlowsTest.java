package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import framework.methods.FrameworkMethods;

public class CampaignCallFlowsTest extends FrameworkTestSupport {

	/**
	 * The name goes in the first cell and the link in the eighth, matching the eight-column
	 * header.
	 */
	private static String campaign(String name, String link) {
		return "<tr><td>" + name + "</td><td>a</td><td>b</td><td>c</td><td>d</td><td>e</td><td>f</td><td>" + link + "</td></tr>";
	}

	/**
	 * The Call link in the sixth cell runs getActivityPage(n), which writes "Company n" and shows
	 * the activity panel.
	 */
	private static String company(String name, int n) {
		return "<tr><td>" + name + "</td><td>a</td><td>b</td><td>c</td><td>d</td>"
				+ "<td><a href='#' onclick='getActivityPage(" + n + ")'>Call</a></td></tr>";
	}

	@Test
	public void beginCallAndOutcome() throws Exception {
		String head = "<tr>" + "<th>x</th>".repeat(8) + "</tr>";
		// getCampaignProspects ignores its argument and always loads details.html, so which Begin
		// link was clicked shows only in the log; the Summer link in #mydev is a plain href
		// carrying ?dev=Summer.
		pages.put("/campaigns.html", "<html><body><script>function getCampaignProspects(c){location.href='/details.html';}</script>"
				+ "<table id='list'>" + head + campaign("Spring", "<a href='#' onclick=\"getCampaignProspects('Spring')\">Begin</a>")
				+ campaign("Autumn", "<a href='#' onclick=\"getCampaignProspects('Autumn')\">Begin</a>") + "</table>"
				+ "<table id='mydev'>" + head + campaign("Summer", "<a href='/details.html?dev=Summer'>Begin</a>") + "</table></body></html>");
		pages.put("/details.html", "<html><body><button id='back' onclick=\"location.href='/campaigns.html'\">Back to Campaigns</button>"
				+ "<table id='companies'><tr>" + "<th>x</th>".repeat(6) + "</tr>"
				+ company("Acme", 1) + company("Bolt", 2) + "</table><p id='picked'></p>"
				+ "<div id='activity' style='display:none'><select id='contact'><option>Ann</option></select><div id='buttons'>"
				+ "<button onclick=\"outcome('Callback')\">Call back</button><button onclick=\"outcome('NoAnswer')\">No answer</button></div>"
				+ "<p id='result'></p></div><script>function getActivityPage(n){document.getElementById('picked').innerHTML='Company '+n;"
				+ "document.getElementById('activity').style.display='block';}"
				+ "function outcome(o){document.getElementById('result').innerHTML='Call Action: '+o;}</script></body></html>");
		objectRepository("/campaigns.html", new String[][] {
				row("tableCampaignList", "id:=list", "Campaigns"), row("tableMyDevelopment", "id:=mydev", "Campaigns"),
				row("buttonBacktoCampaigns", "id:=back", "Details"), row("tableCampaignDetails", "id:=companies", "Details"),
				row("comboSelectContact", "id:=contact", "Details"), row("divCallBackButtons", "id:=buttons", "Details") });
		// Autumn's Begin opens the details page; "2" picks Bolt's row, which writes "Company 2";
		// NoAnswer presses the matching outcome button, which writes "Call Action: NoAnswer".
		testCase("Calls", "TC01", steps(launchStep(),
				row("ClickBeginUnderCampaign", null, "1", "1", "1", "Autumn", null),
				row("ClickCallCompanyForRow", null, "1", "1", "1", "2", "NextRow"),
				row("ClickButtonOnCallOutcome", null, "1", "1", "1", "NoAnswer", null)), launchData());
		runSteps("Calls", "TC01", 1);
		String page = FrameworkMethods.SeleniumWebDriver.getPageSource();
		assertTrue(page, page.contains("Company 2") && page.contains("Call Action: NoAnswer"));
		assertLogged("Pass", "Begin Button Press successful");
		// The entry for the call press carries the row number 2 in its data field.
		assertTrue(log().toString(), log().toString().contains("Call Button Press successful;;2;;Pass"));
		assertLogged("Pass", "Insert data into operation passed");
		assertLogged("Pass", "Button Press successfull");

		// TC02 has no launch step, so it starts from the page reopened here.
		FrameworkMethods.SeleniumWebDriver.get(url("/campaigns.html"));
		// Winter has no row, which gives the one expected failure, "Begin Button Not Found";
		// Summer is found under My Development, and the URL check below confirms its link was
		// followed.
		testCase("Calls", "TC02", steps(
				row("ClickBeginUnderCampaign", null, "1", "1", "1", "Winter", null),
				row("clickOnBeginForSpecificCampaignUnderMyDevInManageCampaign", null, "1", "1", "1", "Summer", null)));
		runSteps("Calls", "TC02", 1);
		assertTrue(FrameworkMethods.SeleniumWebDriver.getCurrentUrl().endsWith("/details.html?dev=Summer"));
		assertLogged("Pass", "Begin button clicked successfully");
		assertLogged("Fail", "Begin Button Not Found");
		assertEquals(log().toString(), 1, count("Fail"));
	}
}
