/*
 * Runs one test case of alert keywords against a page with two buttons that raise fixed alert
 * texts, then checks that no alert is left open and that the log holds the expected passes and
 * exactly two failures. The steps pair each click with the keyword meant to close its alert. The
 * first and last steps cover the edge cases: no alert open, and an alert whose text does not
 * match.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.openqa.selenium.NoAlertPresentException;

import framework.methods.FrameworkMethods;

public class AlertKeywordsTest extends FrameworkTestSupport {

	@Test
	public void alertsAreCheckedAcceptedAndDismissedAndWrongOrMissingAlertsFail() throws Exception {
		// Button 'say' raises "Record 7 saved" and 'ask' raises "Delete record 7?"; the expected
		// texts in the steps below are matched against these.
		pages.put("/a.html", "<html><body><button id='say' onclick=\"alert('Record 7 saved')\">Save</button>"
				+ "<button id='ask' onclick=\"alert('Delete record 7?')\">Delete</button></body></html>");
		objectRepository("/a.html", new String[][] { row("btnSave", "id:=say", "A"), row("btnDelete", "id:=ask", "A") });
		// The opening AcceptAlert runs before any click, so it gives the "Alert not came" failure
		// checked below. Near the end, btnDelete is followed by validateAlertAndAccept expecting
		// the save text, which gives the mismatch failure. The failure count of 2 shows that this
		// step leaves its alert open for the final AcceptAlert to close.
		testCase("S", "TC", steps(launchStep(),
				kc("AcceptAlert", null),
				kc("ClickObject", "btnSave_OR,x"), kc("validateAlertAndAccept", "Record 7 saved"),
				kc("ClickObject", "btnDelete_OR,x"), kc("validateAlertAndDismiss", "Delete record 7"),
				kc("ClickObject", "btnSave_OR,x"), kc("AcceptAlertWithMessageVerification", "saved"),
				kc("ClickObject", "btnDelete_OR,x"), kc("DismissAlert", null),
				kc("ClickObject", "btnSave_OR,x"), kc("AcceptAlert", null),
				kc("ClickObjectandAcceptAlert", "btnSave_OR"),
				kc("ClickObjectandAcceptAlertWithMsgVerification", "btnDelete_OR,Delete record 7"),
				kc("ClickObject", "btnDelete_OR,x"), kc("validateAlertAndAccept", "Record 7 saved"),
				kc("AcceptAlert", null)), launchData());
		runSteps("S", "TC", 1);

		// Getting NoAlertPresentException here is the passing path; any remaining alert makes the
		// test fail.
		try {
			FrameworkMethods.SeleniumWebDriver.switchTo().alert().getText();
			fail("an alert was left open");
		} catch (NoAlertPresentException e) {
			// every alert raised was closed by a keyword
		}
		// Log entries are ";;"-separated, and field 2 carries the message text.
		assertEquals("Alert not came", logged("Fail", "Alert").get(0).split(";;")[2]);
		assertEquals(2, logged("Pass", "Expected alert came").size());
		assertLogged("Done", "Expected alert came");
		assertEquals(2, logged("Pass", "Alert has been handled with verified alert message").size());
		assertEquals(4, logged("Pass", "Alert has been handled").size());
		assertEquals(2, logged("Pass", "Click successfull for element").size());
		// Field 3 of the mismatch entry holds the actual alert text, which here is the delete
		// prompt and not the expected save text.
		assertEquals("Delete record 7?", logged("Fail", "Alert contains wrong message").get(0).split(";;")[3]);
		assertEquals(2, count("Fail"));
	}
}
