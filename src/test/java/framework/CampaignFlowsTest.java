/*
 * Serves a create-campaign page with a Refresh Map button whose alert text changes after the first
 * click, a left pane of headings, a campaigns table, and a chart object whose flashvars carry
 * three set values and three dates. Steps check the prompt, the pane, the new campaign and the
 * chart value; a copy with every set value zeroed must fail the chart check.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import framework.methods.FrameworkMethods;

public class CampaignFlowsTest extends FrameworkTestSupport {

	@Test
	public void refreshMapLeftPaneCampaignListAndGraph() throws Exception {
		// Spring Drive is dated today in dd/MM/yyyy form, and Old Drive carries a fixed older
		// date.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// n counts clicks: the first click alerts the expected prompt and later clicks alert a
		// different text, so the second ClickRefreshMapWithoutManadtoryFields step is the one
		// expected failure.
		pages.put("/create.html", "<html><body><script>var n=0;</script>"
				+ "<button id='refresh' onclick=\"n++;alert(n==1?'Please select at least one Data Source and Industry Sector.':'Please select a Data Source.')\">Refresh Map</button>"
				+ "<table id='pane'><tr><td><h3><span>Data Source</span></h3></td></tr><tr><td><h3>Industry Sector:</h3></td></tr>"
				+ "<tr><td><h3>Status:</h3></td></tr><tr><td><h3> </h3></td></tr><tr><td><h3>Later</h3></td></tr></table>"
				+ "<table id='campaigns'><tr><th>Name</th><th>Owner</th><th>Type</th><th>Size</th><th>State</th><th>Created</th></tr>"
				+ "<tr><td><a href='#'>Spring Drive</a></td><td>Jane</td><td>Call</td><td>40</td><td>Open</td><td>" + today + "</td></tr>"
				+ "<tr><td><a href='#'>Old Drive</a></td><td>Tom</td><td>Call</td><td>10</td><td>Done</td><td>01/01/2020</td></tr></table>"
				+ "<object classid='clsid:D27CDB6E-AE6D-11cf-96B8-444553540000' width='10' height='10'>"
				+ "<param name='flashvars' value=\"&lt;set value='9'  /&gt;&lt;set value='7'  /&gt;&lt;set value='0'  /&gt;"
				+ " '01/03/2026' '02/03/2026' '03/03/2026'\"></object></body></html>");
		// The xpath picks the first table row that has td cells, which is the first data row
		// (Spring Drive).
		objectRepository("/create.html", new String[][] {
				row("buttonRefreshMap", "id:=refresh", "Create"), row("tableCreateCampainLeftPane", "id:=pane", "Create"),
				row("tableCreatedCampaign", "xpath:=//table[@id='campaigns']//tr[td][1]", "Campaigns") });
		testCase("Campaign", "TC01", steps(launchStep(),
				row("ClickRefreshMapWithoutManadtoryFields", null, "1", "1", "1", null, null),
				row("ValidateLeftPaneOfCreateCampaignPage", null, "1", "1", "1", "Data Source,Industry Sector,Status", null),
				row("verifyCreatedCampaignInCampaignsPage", null, "1", "1", "1", "Campaign_DATA", null),
				row("VerifyGraphVal", null, "1", "1", "1", "chart", null),
				row("ClickRefreshMapWithoutManadtoryFields", null, "1", "1", "1", null, null)), launchData(),
				sheet("Campaign_DATA", row("TC_Iteration", "Component_iteration", "CampaignName"), row("1", "1", "Spring Drive")));
		runSteps("Campaign", "TC01", 1);
		assertLogged("Pass", "Expected prompt is coming for blank Refresh Map");
		assertLogged("Pass", "All expected fields are present on the left panel");
		assertLogged("Pass", "Newly created Campaign exist in All Campaigns List");
		// The expected entry pairs set value 7 with the second of the three flashvars dates.
		assertTrue(log().toString(), log().toString().contains("Fusion chart verified successfully with value;;7,02/03/2026;;Pass"));
		assertLogged("Fail", "Wrong prompt is coming for blank Refresh Map");
		assertEquals(log().toString(), 1, count("Fail"));

		// "'[79]'" matches only the quoted single-digit values 7 and 9, so all three set values
		// become '0' and the longer quoted dates stay as they are.
		pages.put("/zero.html", pages.get("/create.html").replaceAll("'[79]'", "'0'"));
		FrameworkMethods.SeleniumWebDriver.get(url("/zero.html"));
		FrameworkMethods.tcExecDetail.clear();
		testCase("Campaign", "TC02", steps(row("VerifyGraphVal", null, "1", "1", "1", "chart", null)));
		runSteps("Campaign", "TC02", 1);
		assertLogged("Fail", "Fusion chart shows no nonzero value");
	}
}
