/*
 * Runs browser-level keywords (URL launches from the repository and data sheets, refresh, back,
 * popup, tabs, closing) on pages served by the test, and compares the ordered step log. TC2 clears
 * the log first and expects failures from a text check and from closeBrowser. A third test leaves
 * a popup open, checks that closing extra windows returns to the parent, and checks that the
 * file-dialog helper's typed name ends up in the focused form field.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import framework.methods.CommonFunctions;
import framework.methods.FrameworkMethods;

/** Launching, moving between pages and windows, closing the browser. */
public class BrowserKeywordsTest extends KeywordTestBase {

	static String page(String text, String body) {
		// The title and the #msg paragraph carry the same text.
		return "<html><head><title>" + text + "</title></head><body><p id='msg'>" + text + "</p>" + body + "</body></html>";
	}

	@Test
	public void browserKeywords() throws Exception {
		// Clicking #username opens /pop.html and closes the opener; after the popup step the log
		// expects "Page pop" text.
		pages.put("/a.html", page("Page A", "<input id='username' onclick=\"window.open('/pop.html'); window.close()\">"
				+ "<button id='chg' onclick=\"document.getElementById('msg').innerHTML='Changed'\">chg</button>"));
		// The names stay lowercase, so the titles read "Page b", "Page c" and so on, as the
		// expected texts do.
		for (String p : new String[] { "b", "c", "pop", "inc", "old" })
			pages.put("/" + p + ".html", page("Page " + p, ""));
		// Given the log order, LaunchURL logs a.html, LaunchSpecificURL logs the IncidentURL row
		// (inc.html) and LaunchURLold logs the URL row (old.html).
		objectRepository("/a.html", new String[][] { row("chg", "id:=chg", "A") },
				row("URL", url("/old.html")), row("IncidentURL", url("/inc.html")));
		// Url_DATA's row for iteration 1, component 1 gives c.html to LaunchTCSpecificURL and
		// OpenNewTab.
		Object[] urlData = sheet("Url_DATA", row("TC_Iteration", "Component_iteration", "Url"), row("1", "1", url("/c.html")));

		run("TC1", steps(launchStep(), kc("Browse"), bc("LaunchURL", null), bc("LaunchTCSpecificURL", "Url_DATA"),
				bc("LaunchSpecificURL", "Launch_DATA"), bc("LaunchURLold", "Launch_DATA"), bc("OpenNewTab", "Url_DATA"),
				kc("OnC"), bc("SwitchTab", null), kc("OnOld"), bc("KillBrowser", null)),
				launchData(), urlData,
				keywords("Browse", kw("ClickObject", "chg", null), kw("RefreshBrowser", null, null),
						kw("verifyPageTextnotPresent", null, "Changed"), kw("NavigateToURL", null, url("/b.html")),
						kw("verifyPageText", null, "Page b"), kw("pressBrowserBackButton", null, "x"),
						kw("verifyPageText", null, "Page A"), kw("popup", null, "x"), kw("switchusingTab", null, "x"),
						kw("verifyPageText", null, "Page pop")),
				keywords("OnC", kw("verifyPageText", null, "Page c")),
				keywords("OnOld", kw("verifyPageText", null, "Page old")));
		assertSteps("Pass:URL :" + url("/a.html"), "Pass:Click successfull", "Pass:not having the text ;;Changed",
				"Pass:Navigated to URL", "Pass:having the text ;;Page b", "Pass:Browser back successfully worked",
				"Pass:having the text ;;Page A", "Pass:having the text ;;Page pop", "Pass:URL :" + url("/a.html"),
				"Pass:URL :" + url("/c.html"), "Pass:URL :" + url("/inc.html"), "Pass:URL :" + url("/old.html"),
				"Pass:New Tab Opened successfully", "Pass:having the text ;;Page c", "Pass:Tab switched successfully",
				"Pass:having the text ;;Page old",
				"Pass:Browser closed successfully");

		// Clears the step log so the next assertSteps sees only TC2's entries.
		FrameworkMethods.tcExecDetail.clear();
		run("TC2", steps(launchStep(), kc("Stop"), kc("Again"), bc("closeBrowser", "x"), bc("KillBrowser", null)),
				launchData(),
				keywords("Stop", kw("verifyNonExistanceOfText", null, "Page A"), kw("verifyPageText", null, "Page A")),
				keywords("Again", kw("verifyPageText", null, "Page A")));
		assertSteps("Pass:Application launched successfully", "Fail:Page A present in page",
				"Fail:Browser not closed successfully");
	}

	@Test
	public void popupsCloseBackToTheParentWhichTakesTypedKeys() throws Exception {
		// On load, field f takes focus and a popup opens, so the popup is already open when the
		// launch step finishes.
		pages.put("/a.html", page("Page A", "<form action='/b.html'><input id='f' name='f'></form>"
				+ "<script>document.getElementById('f').focus(); window.open('/pop.html')</script>"));
		pages.put("/pop.html", page("Page pop", ""));
		objectRepository("/a.html", new String[0][]);
		run("TC3", steps(launchStep()), launchData());
		CommonFunctions.closeAdditionalPopupWindows(CommonFunctions.getDriver());
		assertEquals("Page A", CommonFunctions.getDriver().getTitle());
		// The resulting URL b.html?f=report.xls shows that the typed name reached field f and that
		// the form was submitted.
		CommonFunctions.uploadFileUsingFileDialogWindow("report.xls");
		assertEquals(url("/b.html?f=report.xls"), CommonFunctions.getDriver().getCurrentUrl());
	}
}
