/*
 * Each test serves one page and builds its object repository from a space-separated id list plus
 * extra rows. launchAndRun then runs a launch step, one keyword sheet and any business steps, and
 * the test compares the ordered step log with the page or the submitted form. enterAndSelect
 * checks entry and selection through the query string the form submits; click reads the order of
 * click handlers from #out; elementChecks covers value, pattern, font, focus and date checks,
 * ending in deliberate failures.
 */
package framework;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;

import framework.methods.FrameworkMethods;

/** Enter and select, click and element checks: keyword sheets on pages served here. */
public class ElementKeywordsTest extends KeywordTestBase {

	/** OR rows "name" → id:=name for each id, plus the rows given. */
	static String[][] or(String idList, String[]... more) {
		String[] ids = idList.split(" ");
		// The id rows come first and the extra rows follow: "a b" with one extra row gives three
		// rows, a, b and then the extra.
		String[][] all = new String[ids.length + more.length][];
		for (int i = 0; i < ids.length; i++)
			all[i] = row(ids[i], "id:=" + ids[i], "P");
		System.arraycopy(more, 0, all, ids.length, more.length);
		return all;
	}

	/**
	 * This is the first entry every run logs, coming from the launch step.
	 */
	static final String LAUNCHED = "Pass:Application launched successfully";

	/** Launches the page, runs the keyword sheet, then the business steps given. */
	void launchAndRun(String page, String html, String ors, String[][] more, Object[] sheet, String[]... after) throws Exception {
		pages.put(page, html);
		objectRepository(page, or(ors, more));
		// Index 0 holds the launch step and index 1 the keyword component named by sheet[0], which
		// must be the sheet's name as a String; the business steps fill index 2 onward.
		String[][] rows = new String[after.length + 2][];
		rows[0] = launchStep();
		rows[1] = kc((String) sheet[0]);
		System.arraycopy(after, 0, rows, 2, after.length);
		run("TC1", steps(rows), launchData(), sheet);
	}

	@Test
	public void enterAndSelect() throws Exception {
		// Each filter is a label followed by its control; the filter data names them as
		// Label/value, e.g. "Country/France".
		String filter = "<div><label>%s</label>%s</div>";
		// The hidden inputs all, ds, seg and map are set to 'yes' only by v(), which runs on
		// clicking region_all, dsAll, segAll and refresh, so their values in the submitted URL
		// prove those clicks happened. segAll shows only after #segment is clicked. "Value
		// Range/2" selects index 2 of low, mid, high, giving range=high, and SelectByIndex "2" on
		// size gives L. Purple is not an option, which gives the one failure.
		launchAndRun("/form.html", "<html><body><form action='/form.html'>"
				+ "<input id='name' name='name' value='Old' autocomplete='off'><input id='city' name='city'>"
				+ "<textarea id='testTxt' name='testTxt'></textarea>"
				+ "<select id='color' name='color'><option>Red</option><option>Green</option></select>"
				+ "<select id='size' name='size'><option>S</option><option>M</option><option>L</option></select>"
				+ "<select id='shape' name='shape'><option value='ci'>Circle</option><option value='sq'>Square</option></select>"
				+ "<input type='checkbox' id='agree' name='agree'>"
				+ "<div id='region'><h3>Region</h3><div class='filter_control'><a id='region_all' onclick=\"v('all')\">All</a></div>"
				+ String.format(filter, "Country", "<select name='country'><option>Spain</option><option>France</option></select>")
				+ String.format(filter, "Urgent", "<input type='checkbox' name='urgent'>")
				+ String.format(filter, "Town", "<input type='text' name='town'>")
				+ String.format(filter, "Value Range", "<select name='range'><option>low</option><option>mid</option><option>high</option></select>")
				+ "</div><button type='button' id='dsAll' onclick=\"v('ds')\">All sources</button>"
				+ "<input id='segment' onclick=\"document.getElementById('segAll').style.display='inline'\">"
				+ "<button type='button' id='segAll' style='display:none' onclick=\"v('seg')\">All segments</button>"
				+ "<button type='button' id='refresh' onclick=\"v('map')\">Refresh map</button>"
				+ "<input type='hidden' id='all' name='all'><input type='hidden' id='ds' name='ds'>"
				+ "<input type='hidden' id='seg' name='seg'><input type='hidden' id='map' name='map'>"
				+ "<input type='text' id='ta' name='ta' value='Lon'></form>"
				+ "<script>function v(id) { document.getElementById(id).value = 'yes'; }</script></body></html>",
				"name city color size shape agree ta",
				new String[][] { row("region", "xpath:=//div[@id='region']", "P"), row("linkDataSource_All", "id:=dsAll", "P"),
						row("fieldMarketSegment", "id:=segment", "P"), row("linkMarketSegment_All", "id:=segAll", "P"),
						row("buttonRefreshMap", "id:=refresh", "P") },
				keywords("Fill", kw("EnterData", "name", "Bob"), kw("EnterData", "city", "Paris"), kw("EnterData1", null, null),
						kw("Select", "color", "Green"), kw("SelectByIndex", "size", "2"), kw("SelectByValue", "shape", "sq"),
						kw("clickCheckBox", "agree", null),
						kw("SelectFiltersForProspectSearch", null, "region_OR,All,Country/France,Urgent,Town/Rome"),
						kw("SelectFiltersForProspectSearch", "region", "Value Range/2"),
						kw("SelectMandatoryFieldsAndRefreshMap", null, null), kw("selectValueFromTypeAhead", "ta", null),
						kw("Select", "color", "Purple"), kw("Select", "color", "Red")));
		assertSteps(LAUNCHED, "Pass:Enter Data operation successfull", "Pass:Enter Data operation successfull", "Done:Skip button",
				"Pass:Greenhas been selected", "Pass:2has been selected", "Pass:sqhas been selected",
				"Pass:Element present", "Pass:Element present", "Pass:Element present", "Pass:All manadtory fields selected",
				"Pass:The element could be traced", "Fail:Select operation failed for element ;;color");
		String submitted = FrameworkMethods.SeleniumWebDriver.getCurrentUrl();
		// Each pair must be followed by "&" or end the URL, so a value cannot pass as the prefix
		// of a longer one.
		for (String pair : ("name=Bob city=Paris testTxt=test11 color=Green size=L shape=sq agree=on country=France "
				+ "urgent=on town=Rome range=high all=yes ds=yes seg=yes map=yes ta=Lon").split(" "))
			assertTrue(pair + " not in " + submitted, submitted.contains(pair + "&") || submitted.endsWith(pair));
	}

	@Test
	public void click() throws Exception {
		// #b5 adds 'five' and appends a #late button after 1000 ms, which waitAndClick waits up to
		// 5 for. #twice adds 'ready' only on its second click, and #show reveals #shown. #bad
		// points to port 1, so ObjectIsNotClickable passes on it but fails on the working #b6.
		launchAndRun("/click.html", "<html><body><p id='out'></p>"
				+ "<button id='b1' onclick=\"add('one')\">1</button><button id='b2' onclick=\"add('two')\">2</button>"
				+ "<button id='b3' onclick=\"add('three')\">3</button><button id='b4' onclick=\"add('four')\">4</button>"
				+ "<button id='b5' onclick=\"add('five'); setTimeout(late, 1000)\">5</button>"
				+ "<button id='b6' onclick=\"add('six')\">6</button>"
				+ "<span class='item' onclick=\"add('first')\">i1</span><span class='item' onclick=\"add('last')\">i2</span>"
				+ "<button id='twice' onclick=\"if (++n == 2) add('ready')\">t</button>"
				+ "<button id='show' onclick=\"document.getElementById('shown').style.display = 'block'\">s</button>"
				+ "<p id='shown' style='display:none'>shown</p><span id='hov' onmouseover=\"add('hover')\">h</span>"
				+ "<a id='bad' href='http://127.0.0.1:1/'>bad</a><script>var n = 0;"
				+ "function add(w) { var o = document.getElementById('out'); o.innerHTML = o.innerHTML + ' ' + w; }"
				+ "function late() { var b = document.createElement('button'); b.id = 'late'; b.innerHTML = 'late';"
				+ " b.onclick = function() { add('late'); }; document.body.appendChild(b); }</script></body></html>",
				"b1 b2 b3 b4 b5 b6 late twice show shown hov bad", new String[][] { row("items", "css:=.item", "P") },
				keywords("Clicks", kw("ClickObject", "b1", null), kw("ClickObject", "b2", "x"), kw("ClickSaveObject", "b3", null),
						kw("ClickOnCalenderObject", "b4", null), kw("ObjectIsClickable", "b5", "true"),
						kw("waitAndClick", "late", "5"), kw("clickOnTheLastElement", "items", null),
						kw("clickUntilPageAppearsWithText", "twice", "ready,10"),
						kw("clickUntilGotoPageWithVisibleElement", "show", "shown,10"), kw("HoverObject", "hov", null),
						kw("ObjectIsNotClickable", "bad", "true"), kw("ObjectIsNotClickable", "b6", "true"),
						kw("ClickObject", "b1", null)));
		assertSteps(LAUNCHED, "Pass:Click successfull for element ;;b1", "Pass:Click object successfull for element ;;b2",
				"Pass:Click successfull for element ;;b3", "Pass:Click successfull for element ;;b4",
				"Pass:Click successfull for element ;;b5", "Pass:Element click successfull", "Pass:on last carousel event",
				"Pass:Click successfull for element ;;hov", "Pass:Click unsuccessful for element ;;bad",
				"Fail:Click object operation successful for element ;;b6");
		String out = FrameworkMethods.SeleniumWebDriver.findElement(By.id("out")).getText();
		// Hover may fire more than once, hence "( hover)*". Because the text ends with "six", the
		// final ClickObject on b1 did not add another "one" after the #b6 failure.
		assertTrue(out, out.matches("one two three four five late last ready hover( hover)* six"));
		assertTrue(FrameworkMethods.SeleniumWebDriver.findElement(By.id("shown")).isDisplayed());
	}

	@Test
	public void elementChecks() throws Exception {
		// #focus takes focus on load, so verifyActiveElement passes on it and fails on #code.
		// #range starts before it ends and #badRange does not. The two lists hold the same items
		// in reverse order, and CompareTwoWebElements is expected to pass on them.
		launchAndRun("/el.html", "<html><body onload=\"document.getElementById('focus').focus()\">"
				+ "<p id='title' style='font-weight:bold'>Quarterly Report</p><input id='code' value='AB-123'>"
				+ "<select id='plan'><option>Basic</option><option selected>Premium</option></select>"
				+ "<input type='radio' id='r1' name='r' checked><input type='radio' name='r'>"
				+ "<div id='boxes'><input type='checkbox' checked><input type='checkbox' checked></div>"
				+ "<span id='ref'>ER-2041</span><span id='range'>January 5, 2024 to March 1, 2024</span><span id='fb'>7</span>"
				+ "<span id='badRange'>March 5, 2017 to February 1, 2017</span>"
				+ "<ul id='l1'><li>A</li><li>B</li></ul><ul id='l2'><li>B</li><li>A</li></ul><input id='focus'></body></html>",
				"title code r1 boxes ref range fb focus badRange", new String[][] { row("plan", "xpath:=//select[@id='plan']", "P"),
						row("l1", "xpath:=//ul[@id='l1']/li", "P"), row("l2", "xpath:=//ul[@id='l2']/li", "P") },
				keywords("Checks", kw("verifyValue", "title", "Quarterly Report"), kw("verifyPartialValue", "title", "quarterly"),
						kw("verifyPropertyValue", null, "code_OR,value,AB-1"), kw("verifyComboValue", "plan", "Premium"),
						kw("VerifySelectedByValue", "plan", "Premium"), kw("verifyOptionInDropdown", "plan", "Basic"),
						kw("verifyRadioSelection", "r1", "true"), kw("verifyRadioOrCheckBoxSelectionUnderDiv", "boxes", "true"),
						kw("verifyTextPatternOfElement", "ref", "ER-\\d{4}"),
						kw("verifyFontPropertyValue", null, "title_OR,font-weight,bold"), kw("verifyActiveElement", "focus", null),
						kw("verifyDateOnIRHome", "range", null), kw("VerifyERFeedbackCount", "fb", null),
						kw("PrintValue", "ref", null), kw("CompareTwoWebElements", "l1", "l2_OR"),
						kw("verifyFontPropertyValue", null, "title_OR,font-weight,normal"), kw("PrintValue", "ref", null)),
				bc("verifyValue", "title_OR,Hello Moon"), bc("verifyActiveElement", "code_OR"), bc("verifyDateOnIRHome", "badRange_OR"));
		// "quarterly" passes against "Quarterly Report", and AB-1 passes against AB-123. After the
		// failed font check, the sheet's second PrintValue is missing from the log, yet all three
		// business steps still run and each logs its failure.
		assertSteps(LAUNCHED, "Pass:title has expected value ;;Quarterly Report", "Pass:title has expected value ;;quarterly",
				"Pass:has expected value for property value;;AB-1", "Pass:Premium was the selected value",
				"Pass:Actual value Premium is equal to expected value Premium", "Pass:option found in the dropdown;;Basic",
				"Pass:true Checkbox click successful", "Pass:All objects are in expected state",
				"Pass:ref has expected pattern", "Pass:has expected value for property font-weight;;bold",
				"Pass:Element is active", "Pass:Start date is before or equal to end date",
				"Pass:ER Feedback count verified successfully", "Pass:ER-2041was displayed successfully",
				"Pass:Value is matched successfully", "Fail:Expected:normal but Actual:bold",
				"Fail:Expected:Hello Moon but Actual:Quarterly Report", "Fail:Element is not active",
				"Fail:Start date is not before end date");
	}
}
