/*
 * Runs page-level keywords against one static page and asserts the exact ordered sequence of log
 * entries, expected failures included. The keywords cover text, element presence and count, link
 * lists, and page and URL checks.
 */
package framework;

import org.junit.Test;

/** Checks on the page as a whole. */
public class PageKeywordsTest extends KeywordTestBase {

	@Test
	public void pageChecks() throws Exception {
		// The menu list holds Home and About, Imprint sits only in the footer list, and three
		// .item spans back the count checks.
		pages.put("/page.html", "<html><head><title>Home</title></head><body><h1>Welcome</h1>"
				+ "<ul id='menu'><li><a href='#'>Home</a></li><li><a href='#'>About</a></li></ul>"
				+ "<span class='item'>1</span><span class='item'>2</span><span class='item'>3</span>"
				+ "<button id='create'>Create campaign</button><ul id='footer'><li><a href='#'>Imprint</a></li></ul></body></html>");
		objectRepository("/page.html", new String[][] { row("menu", "id:=menu", "P"), row("items", "css:=.item", "P"),
				row("ghost", "id:=ghost", "P"), row("buttonCreateCampaign", "id:=create", "P") },
				row("CampaignPage_Name", "Campaigns"));
		// Failing cases are built in: the step-level verifyLinksInList asks for Imprint in the
		// menu, the last checkCurrentURL names a page that is not open, and the Page group's
		// verifyPageTextnotPresent looks for Welcome.
		run("TC1", steps(launchStep(), bc("VerifyData", "Welcome"), kc("Page"), bc("verifyLinksInList", "menu_OR,Home,Imprint,News"),
				kc("checkCurrentURL", "/page.html"), kc("checkCurrentURL", "checks.html")), launchData(),
				keywords("Page", kw("verifyPageText", null, "Welcome"), kw("verifyPageTextnotPresent", null, "Goodbye"),
						kw("verifyNonExistanceOfText", null, "Goodbye"), kw("verifyPageElement", "menu", null),
						kw("verifyPageElementNotPresent", "ghost", null), kw("verifyElementCount", "items", "3"),
						kw("verifyAtleastOneElementPresent", "items", "2"), kw("verifyPage", null, "campaigns"),
						kw("checkValueInURL", null, "/page.html"), kw("verifyLinksInList", null, "menu_OR,Home,About"),
						kw("verifyPageTextnotPresent", null, "Welcome"), kw("verifyPageText", null, "Welcome")));
		// After the Fail for Welcome, the next entries come from the verifyLinksInList step, so
		// the group's last verifyPageText leaves none; steps after the Imprint Fail still run.
		assertSteps("Pass:Application launched successfully", "Pass:having the text ;;Welcome",
				"Pass:having the text ;;Welcome", "Pass:not having the text ;;Goodbye", "Pass:Goodbye not present in page",
				"Pass:having the element with property ;;id:=menu", "Pass:Element is not present in the current page;;id:=ghost",
				"Pass:having the element with property ;;css:=.item", "Pass:having the element with property ;;css:=.item",
				"Pass:having the element with property ;;id:=create", "Pass:Expected page displayed", "Pass:Element present in application with property ;;By.id: menu",
				"Pass:All links are present in the list", "Fail:Text is present in the current page Home;;Welcome",
				"Pass:Element present in application with property ;;By.id: menu", "Fail:Imprint is not present in the list", "Pass:Expected page displayed", "Fail:Wrong page displayed having URL as:");
	}
}
