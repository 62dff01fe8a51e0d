/*
 * Serves a page whose keys only log their codes and, after set delays, show a hidden menu or add a
 * link to it. A keyword sheet presses keys, waits, clicks a late link, scrolls and moves the
 * mouse. A last step asks for a link that never exists. The recorded key codes and the logged
 * results are then checked.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.openqa.selenium.By;

import framework.methods.FrameworkMethods;

public class WaitKeywordsTest extends FrameworkTestSupport {

	/**
	 * Enter shows the menu 1.5 s later; Escape, once the menu shows, adds the link Later 1 s later.
	 * HtmlUnit gives Escape the key code of Keys.ESCAPE (0xE00C), not 27.
	 */
	private static final String PAGE = "<html><body onload=\"document.getElementById('q').focus()\">"
			+ "<textarea id='q' onkeydown='key(event.keyCode)'></textarea><div id='out'></div>"
			+ "<ul id='menu' style='display:none'><li><a href='#'>Home</a></li></ul>"
			+ "<div style='height:3000px'></div><p id='far'>Far away</p><script>"
			+ "var m=document.getElementById('menu');function key(c){if(c==0xE00C)c=27;"
			+ "document.getElementById('out').innerHTML+='|'+c;if(c==13)setTimeout(function(){m.style.display='block';},1500);"
			+ "if(c==27&&m.style.display=='block')setTimeout(function(){m.innerHTML+='<li><a href=\"#\">Later</a></li>';},1000);}"
			+ "</script></body></html>";

	@Test
	public void waitsKeysAndMouseReachTheirElementsAndAMissingLinkFails() throws Exception {
		pages.put("/w.html", PAGE);
		objectRepository("/w.html", new String[][] { row("listMenu", "id:=menu", "W"), row("farText", "id:=far", "W") });
		// The visibility wait must finish before Escape, because Escape adds "Later" only when the
		// menu is already shown. The 2 s ForceWait outlasts the 1 s timer, so "Later" exists
		// before it is clicked. The 3000px spacer keeps farText out of view for the scroll and
		// mouse steps.
		testCase("S", "TC", steps(launchStep(),
				row("waitForPageToLoad(5)", null, "1", "1", "1", null, null),
				row(null, "WaitKeysMouse", "1", "1", "1", null, null),
				row(null, "clickOnALinkByNumberInAList", "1", "1", "1", "listMenu_OR,Logout", null)),
				sheet("WaitKeysMouse", row("FunctionCall", "ObjectType", "ObjectName", "PageName", "Data", "OutputVar",
						"OtherFunctionParm"),
						row("pressEnterKey", null, null, null, null, null, null),
						row("waitForPageUntilElementVisible", null, null, null, null, null, "listMenu"),
						row("pressEscapeKey", null, null, null, null, null, null),
						row("ForceWait", null, null, null, null, null, "2"),
						row("clickOnALinkByNumberInAList", null, "listMenu", null, null, null, "Later"),
						row("pressEnterKey1", null, null, null, null, null, null),
						row("automaticScrollToElement", null, "farText", null, null, null, null),
						row("MoveMousetoObject", null, "farText", null, null, null, null)),
				launchData());
		runSteps("S", "TC", 1);

		// Enter, Escape, then pressEnterKey1 giving 13 again.
		assertEquals("|13|27|13", FrameworkMethods.SeleniumWebDriver.findElement(By.id("out")).getText());
		assertLogged("Pass", "clicked on link Later successfully");
		assertLogged("Pass", "The element could be traced");
		assertLogged("Pass", "Click successfull for element");
		assertLogged("Fail", "link Logout could not be clicked");
		// The missing "Logout" link is the only failure.
		assertEquals(1, count("Fail"));
	}
}
