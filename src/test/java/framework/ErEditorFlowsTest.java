/*
 * Builds an ER page with a status label, two consumable type selects and, when asked, five editor
 * iframes. It then runs the ER business components through the step runner and checks both the
 * step log and the page they leave behind. The ready test reads each iframe's textarea and both
 * selected options back. The draft test leaves out the iframes and expects each ER step to fail.
 */
package framework;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.Select;

import framework.methods.FrameworkMethods;

/** The ER status, the text of the five editor frames and the consumable type selects. */
public class ErEditorFlowsTest extends FrameworkTestSupport {

	/**
	 * Each id is both the id and the name of an iframe that erPage adds when frames is true, and
	 * frameTexts visits them in this order.
	 */
	private static final String[] FRAMES = { "txtAreaAddBackground_ifr", "txtAreaAddConsumable_1_ifr",
			"txtAreaAddConsumable_1_diag_ifr", "txtAreaAddConsumable_1_proc_ifr", "txtAreaAddConsumable_2_ifr" };

	/** The steps log the object name of the last "_OR" step: VerifyERStatus sets it. */
	private static final String[][] OR = { row("ERStatus", "xpath:=//label/span[7]", "ER") };

	/**
	 * Two copies go inside ConAccordBody, so the page holds exactly two select elements, which
	 * selected() reads at indexes 0 and 1; each offers None, Restoration and Remedy.
	 */
	private static String consumable() {
		return "<div><div><div><div></div><div><div><div><div><label>Type<select><option>None</option>"
				+ "<option>Restoration</option><option>Remedy</option></select></label></div></div></div></div></div></div></div>";
	}

	private static String erPage(String status, boolean frames) {
		StringBuilder html = new StringBuilder("<html><body><div id='BPGS_ViewERConsumableSection'><div></div><div></div><div></div>"
				+ "<div><div><div><div></div><div></div><div><div><label>");
		// Six filler spans come first so that the status span is the seventh in the label, the one
		// the ERStatus xpath //label/span[7] picks.
		for (int i = 1; i <= 6; i++)
			html.append("<span>s").append(i).append("</span>");
		html.append("<span>").append(status).append("</span></label></div></div></div></div></div></div>");
		html.append("<div id='ConAccordBody'><div>").append(consumable()).append(consumable()).append("</div></div>");
		if (frames)
			for (String frame : FRAMES)
				html.append("<iframe id='").append(frame).append("' name='").append(frame).append("' src='/editor.html'></iframe>");
		return html.append("</body></html>").toString();
	}

	private List<String> frameTexts() {
		List<String> texts = new ArrayList<String>();
		for (String frame : FRAMES) {
			// The textarea lives in the frame's own document, so the driver must switch into it to
			// find id t, and back to the top document before the next frame id can be resolved.
			FrameworkMethods.SeleniumWebDriver.switchTo().frame(frame);
			texts.add(FrameworkMethods.SeleniumWebDriver.findElement(By.id("t")).getAttribute("value"));
			FrameworkMethods.SeleniumWebDriver.switchTo().defaultContent();
		}
		return texts;
	}

	private String selected(int consumable) {
		return new Select(FrameworkMethods.SeleniumWebDriver.findElements(By.tagName("select")).get(consumable))
				.getFirstSelectedOption().getText();
	}

	@Test
	public void readyErTakesEditorTextAndTypes() throws Exception {
		pages.put("/er.html", erPage("Ready for use", true));
		pages.put("/editor.html", "<html><body onload=\"document.getElementById('t').focus()\"><textarea id='t'></textarea></body></html>");
		objectRepository("/er.html", OR);
		testCase("S", "TC", steps(launchStep(), bc("VerifyERStatus", "ERStatus_OR"),
				bc("EnterTextinBackGroundDetailsSectioninProblemDescriptioninCreateER", null),
				bc("EnterTextinConsumable", null), bc("EnterFirstTextinFirstConsumableforRestorationorRemedyType", null),
				bc("EnterSecondTextinFirstConsumableforRestorationorRemedyType", null),
				bc("EnterTextinSecondConsumable", null), bc("SelectTypeDropDownValueforFirstConsumable", "1"),
				bc("SelectTypeDropDownValueforSecondConsumable", "2")), launchData());
		runSteps("S", "TC", 1);

		assertEquals(log().toString(), 0, count("Fail"));
		assertLogged("Pass", "Status of ER Verified Successfully");
		assertEquals(4, logged("Pass", "Text Entered in Consumable successfully").size());
		assertLogged("Pass", "Text Entered in Second Consumable successfully");
		assertEquals(2, logged("Pass", "has been selected successfully").size());
		assertEquals(List.of("test", "test", "test", "test", "test"), frameTexts());
		assertEquals("Restoration", selected(0));
		assertEquals("Remedy", selected(1));
	}

	@Test
	public void erInAnotherStateWithoutEditorsFails() throws Exception {
		pages.put("/draft.html", erPage("Draft", false));
		objectRepository("/draft.html", OR);
		testCase("S", "TC", steps(launchStep(), bc("VerifyERStatus", "ERStatus_OR"), bc("EnterTextinConsumable", null),
				bc("EnterTextinSecondConsumable", null), bc("SelectTypeDropDownValueforFirstConsumable", "3"),
				bc("SelectTypeDropDownValueforSecondConsumable", "x")), launchData());
		runSteps("S", "TC", 1);

		assertLogged("Fail", "Status of ER Verification Failed");
		assertLogged("Fail", "Text Entry in Consumable was not successfull");
		assertLogged("Fail", "Text Entry in Second Consumable was not successfull");
		// Option 3 is past the last index (0 to 2) and x is not a number, so both selects are
		// expected to fail, leaving the launch as the single Pass.
		assertEquals(2, logged("Fail", "Select operation failed").size());
		assertEquals(1, count("Pass"));
	}
}
