/*
 * Exercises the prospect-to-basket components on a page whose script builds a paged prospect table
 * and a basket table. The steps add prospects, check the basket and selected-table counts, remove
 * one prospect and recount. The test then reads the basket text and the log, expecting one Fail
 * from the last row count.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import framework.methods.FrameworkMethods;

public class ProspectBasketFlowsTest extends FrameworkTestSupport {

	/**
	 * row draws a checkbox only when its first argument is falsy, so prospects already added show
	 * none; page 1 holds one such prospect, and page 2 has three selectable ones beside Beta Ltd.
	 * addToBasket walks the checkboxes backwards because removing one shrinks the live collection
	 * from getElementsByTagName, and forward order would skip the next box. Each copied row gets
	 * its table index, the three cells and a Remove link, and its checkbox is removed so it cannot
	 * be added twice.
	 */
	private static final String SCRIPT = "<script>"
			+ "function row(a,n,s,d){return '<tr><td>'+(a?'':'<input type=checkbox>')+'</td><td>'+n+'</td><td>'+s+'</td><td>'+d+'</td></tr>';}"
			+ "function showPage(p){var h='<table id=prospects><tr><th></th><th>Name</th><th>Segment</th><th>Address</th></tr>';"
			+ "if(p==1){h+=row(1,'Old Co','Retail','1 High St');}else{h+=row(1,'Beta Ltd','Retail','2 Mill Rd')"
			+ "+row(0,'Gamma plc','Food','3 Park Ln')+row(0,'Delta Inc','Trade','4 Dock St')+row(0,'Eps Ltd','Food','5 Bank Sq');}"
			+ "document.getElementById('wrap').innerHTML=h+'</table>';}"
			+ "function addToBasket(){var ins=document.getElementById('wrap').getElementsByTagName('input');"
			+ "for(var i=ins.length-1;i>=0;i--){if(ins[i].checked){var c=ins[i].parentNode.parentNode.cells;"
			+ "var r=document.getElementById('basket').insertRow(-1);var v=[r.rowIndex,c[1].innerHTML,c[2].innerHTML,c[3].innerHTML];"
			+ "for(var k=0;k<4;k++){r.insertCell(-1).innerHTML=v[k];}"
			+ "r.insertCell(-1).innerHTML=\"<a href='#' onclick='var t=this.parentNode.parentNode;t.parentNode.removeChild(t)'>Remove</a>\";"
			+ "ins[i].parentNode.removeChild(ins[i]);}}}</script>";

	@Test
	public void addSelectCountAndRemoveProspects() throws Exception {
		// The popup carries the over-5000 message and OK removes it; showPage(1) runs as the page
		// loads, so the prospect table exists from the start.
		pages.put("/prospects.html", "<html><body>" + SCRIPT
				+ "<div id='popup'><p>More than 5000 records found</p><button id='ok' onclick=\"var p=document.getElementById('popup');p.parentNode.removeChild(p)\">OK</button></div>"
				+ "<table><tr><td><input name='q'></td><td><input name='zip'></td></tr></table>"
				+ "<p>Number Of Prospects: 5</p><select id='show'><option>All</option></select>"
				+ "<a id='listTab' href='#'>List view</a><div id='pager'><a href='#' onclick='showPage(1)'>1</a> <a href='#' onclick='showPage(2)'>2</a></div>"
				+ "<div id='wrap'></div><script>showPage(1);</script>"
				+ "<button id='add' onclick='addToBasket()'>Add to Basket</button><button id='checkout'>Check out</button>"
				+ "<table id='basket'><tr><th>#</th><th>Name</th><th>Segment</th><th>Address</th><th></th></tr></table></body></html>");
		objectRepository("/prospects.html", new String[][] {
				row("dropdownSuspectShow", "id:=show", "Prospects"), row("labelMoreThan5000RecMessage", "id:=popup", "Prospects"),
				row("buttonMoreThan5000Rec", "id:=ok", "Prospects"), row("tabListViewOfProspect", "id:=listTab", "Prospects"),
				row("linkPagesListViewProspect", "xpath:=//div[@id='pager']/a", "Prospects"),
				row("tableListViewOfProspect", "id:=prospects", "Prospects"), row("buttonAddToBasket", "id:=add", "Prospects"),
				row("buttonCheckOut", "id:=checkout", "Prospects"), row("tableSelectedProspects", "id:=basket", "Prospects") },
				row("MoreThan5000RecMessage", "More than 5000 records found"));
		// The step data gives expected counts: after the removal, the basket check for 2 passes
		// while the selected-table check for 1 is the expected Fail.
		testCase("Prospects", "TC01", steps(launchStep(),
				row("AddProspectToCampaign", null, "1", "1", "1", null, "Prospect"),
				row("validateNumberOfprospectsInProspectBasket", null, "1", "1", "1", "1", null),
				row("SelectProspectForCampaign", null, "1", "1", "1", "2", null),
				row("checkNumberofRowsInSelectedProspectsTable", null, "1", "1", "1", "3", null),
				row("removeProspectFromProspectBasket", null, "1", "1", "1", null, null),
				row("validateNumberOfprospectsInProspectBasket", null, "1", "1", "1", "2", null),
				row("checkNumberofRowsInSelectedProspectsTable", null, "1", "1", "1", "1", null)), launchData());
		runSteps("Prospects", "TC01", 1);
		// Read after the run, so it reflects the Remove click: Gamma plc is gone, while Delta Inc
		// and Eps Ltd stay.
		String basket = FrameworkMethods.SeleniumWebDriver.findElementById("basket").getText();
		assertLogged("Pass", "proper message came for more than 5000 search result");
		assertTrue(log().toString(), log().toString().contains("Insert data into operation passed  ;;Prospect;;Pass"));
		assertEquals(log().toString(), 2, logged("Pass", "Number of rows are as expected in Prsopect basket").size());
		assertLogged("Pass", "Number of prospects in selected prospects table are as expected");
		assertTrue(log().toString(), log().toString().contains("Remove button clicked successfully;;Gamma plc;;Pass"));
		assertTrue(basket, basket.contains("Delta Inc") && basket.contains("Eps Ltd") && !basket.contains("Gamma"));
		assertLogged("Fail", "Number of prospects in selected prospects table are not as expected");
		assertEquals(log().toString(), 1, count("Fail"));
	}
}
