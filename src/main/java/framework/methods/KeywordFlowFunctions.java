/*
 * Supplies browser test steps. Each public static method takes its inputs as strings and finds
 * page elements through the inherited CommonFunctions helpers: getObjectIdentifyByPropertyFromOR
 * turns object-repository keys into locator strings, and prepareIdentificationObject turns locator
 * strings into By objects. The method then acts on or checks the elements and reports the outcome
 * through FrameworkMethods.addStepExecutionDetailsToLog, often with a screenshot named from the
 * shared run state. Many methods catch their own exceptions, log Fail and set the inherited
 * strStopTestCaseFlag instead of throwing. Static fields carry state between steps, so
 * StoreSrchRsltId must run before VerifyRelaunchFunction or VerifyERId, and stringReturn before
 * compareTwoValues. Table steps read getTableFromPage as a header list at index 0 and one flat,
 * row-major list of data cells at index 1, and a JavaMail sender and an Apache POI row-removal
 * helper sit alongside the browser steps.
 */
package framework.methods;

import com.gargoylesoftware.htmlunit.ElementNotFoundException;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.Point;
import org.openqa.selenium.UnhandledAlertException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.interactions.internal.Coordinates;
import org.openqa.selenium.support.ui.Select;

/**
 * Extends CommonFunctions so that the locator helpers, the driver and the inherited run-state
 * fields are used unqualified in every step. Those fields are the iteration, component, object
 * name, screenshot path and stop flag.
 */
public class KeywordFlowFunctions extends CommonFunctions {

	/**
	 * Holds the element most recently located by an element step. Each such step overwrites it
	 * before acting, and several catch blocks read it back to put the actual text or attribute
	 * into the Fail detail. It keeps the last value after a step ends, including a null when the
	 * lookup found nothing.
	 */
	public static HtmlUnitWebElement SeleniumWebElement;
	public static HtmlUnitWebElement SeleniumWebElement1;
	public static HtmlUnitWebElement SeleniumWebElement2;
	public static HtmlUnitWebElement SeleniumWebElement3;
	public static HtmlUnitWebElement SeleniumWebElement4;
	public static String strObjType;
	/**
	 * Holds text captured by StoreSrchRsltId, which VerifyRelaunchFunction and VerifyERId then
	 * search for on the page. It stays null until StoreSrchRsltId reads an element, and each later
	 * capture replaces it.
	 */
	public static String SearchResultId;
	public static String SearchResultId1;
	public static String InitialCount;
	public static String UpdatedCount;
	/**
	 * Holds the value stored by stringReturn and compared by compareTwoValues. Until stringReturn
	 * runs it is null, so compareTwoValues then logs Fail.
	 */
	public static String ReturnedFirstPageLink;


	/**
	 * @Function_Name EnterData
	 * @Description Enter data onto element
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strData
	 *            - Specifies data to enter into the element
	 */
	public static void EnterData(String strObjectIdentifyBy, String strData) throws Exception {

		// A null element means getWebElement has already failed the step and set the stop flag.
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		// When the lookup returned null, this method does nothing further and writes no Pass or
		// Fail entry of its own.
		if (SeleniumWebElement != null) {
			// clear() runs before typing so the field ends up holding strData alone rather than
			// strData appended to the old text. It sits outside the try, so an exception from it
			// leaves the method with no log entry from here.
			SeleniumWebElement.clear();
			try {
				// Both outcomes of the autocomplete-attribute test run the same send, log and
				// screenshot sequence. The attribute read itself can throw, and the catch handles
				// that like a failed send.
				if (SeleniumWebElement.getAttribute("autocomplete") != null) {
					SeleniumWebElement.sendKeys(strData);
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Enter Data operation successfull for element ", strObjectName, "Pass");
					// Pass screenshots are named
					// <strScreenShotPath>\<tcExecDetail[1]>_<component>_<keyword>_<iteration>.png.
					// With path shots, test id TC01, component Login and iteration 2, this gives
					// shots\TC01_Login_EnterData_2.png, with the backslash separator built into
					// the name.
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ "EnterData" + "_" + strTestCaseCurrIteration + ".png", "Pass");
				} else {

					SeleniumWebElement.sendKeys(strData);
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Enter Data operation successfull for element ", strObjectName, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ "EnterData" + "_" + strTestCaseCurrIteration + ".png", "Pass");
				}
			} catch (Exception e) {

				// Any exception from typing, from the attribute read or from the Pass logging is
				// reported as an Enter Data failure for the element named in strObjectName.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Enter Data operation failed for element ", strObjectName, "Fail");
				// Fail screenshots drop the keyword part and are named
				// <tc>_<component>_<iteration>.png. Two failures in the same component and
				// iteration therefore produce the same file name.
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				// Marks the failure in the shared strStopTestCaseFlag. No method in this class
				// resets it to false.
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name ClickObject
	 * @Description Clicks on an object on the page
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strData
	 *            - Optional parameter, not used
	 */
	public static void ClickObject(String strObjectIdentifyBy, String strData) throws Exception {
		// The outer try also covers getWebElement, so a lookup that throws is logged here as a
		// click failure. The one-argument overload does not do this.
		try {
			SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
			if (SeleniumWebElement != null) {

				try {
					// strData is not read anywhere in this overload.
					SeleniumWebElement.click();
					// A successful click logs Pass but takes no screenshot, unlike the
					// one-argument ClickObject.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Click object successfull for element ", strObjectName, "Pass");
				} catch (UnhandledAlertException e) {
					// An UnhandledAlertException means an alert blocked the click. The driver
					// switches to the alert so its text can be logged as the Fail detail and
					// printed to the console.
					Alert alert = SeleniumWebDriver.switchTo().alert();
					System.out.println(alert.getText());
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Unhandled Alert came", alert.getText(), "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					// The alert is dismissed only after its text is logged and the screenshot is
					// taken. Dismissing it frees the page for later steps.
					alert.dismiss();
					strStopTestCaseFlag = true;
				}

			}
		} catch (Exception e) {
			// Reached by lookup failures and by exceptions thrown while handling the alert, for
			// example when the alert has already closed before switchTo().alert() runs.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Click object operation failed for element ", strObjectName, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * @Function_Name ClickObject
	 * @Description Clicks on an object on the page
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 */
	public static void ClickObject(String strObjectIdentifyBy) throws Exception {
		// The lookup sits outside any try, so an exception from getWebElement propagates to the
		// caller instead of being logged.
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// On success the step writes both a Pass entry and a screenshot carrying the
				// ClickObject name part.
				SeleniumWebElement.click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "ClickObject"
								+ "_" + strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (UnhandledAlertException e) {

				// Here the blocking alert is neither read nor dismissed, so it stays open for
				// whatever step runs next.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			} catch (Exception e) {

				// Any other click exception, such as one for a stale or hidden element, is logged
				// against strObjectName.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name ClickOnCalenderObject
	 * @Description Waits and clicks on a calender object on the page
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 */
	public static void ClickOnCalenderObject(String strObjectIdentifyBy) throws Exception {
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// A fixed four-second pause comes before the click, whatever the page state. It is
				// inside the try, so an interrupt during the sleep is logged as a click failure.
				Thread.sleep(4000);
				SeleniumWebElement.click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");
				// The Pass screenshot reuses the ClickObject name part, so its file name matches
				// one from ClickObject in the same component and iteration.
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "ClickObject"
								+ "_" + strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (UnhandledAlertException e) {
				// Alert handling matches the two-argument ClickObject: read the text, log it, take
				// a screenshot, then dismiss the alert.
				Alert alert = SeleniumWebDriver.switchTo().alert();
				System.out.println(alert.getText());
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", alert.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				alert.dismiss();
				strStopTestCaseFlag = true;
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}
	}

	/**
	 * @Function_Name Select
	 * @Description Select an object from dropdown list box based on Visible
	 *              Text
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strData
	 *            - Specifies Data to select
	 */
	public static void Select(String strObjectIdentifyBy, String strData) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {

				// Wrapping the element in Selenium's Select throws UnexpectedTagNameException when
				// it is not a <select>. That exception lands in the catch as a Select failure.
				Select dropdown = new Select(SeleniumWebElement);
				// selectByVisibleText needs an option whose visible text equals strData. When none
				// does, it throws NoSuchElementException and the step fails.
				dropdown.selectByVisibleText(strData);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						strData + "has been selected successfully for element ", strObjectName, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "Select" + "_"
								+ strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (Exception e) {

				// All Select failures share one message, so the log does not say whether the
				// element type or the option text was wrong.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Select operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name SelectByIndex
	 * @Description Select an object from dropdown list box based on Index
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strIndex
	 *            - Specifies index to select
	 */
	public static void SelectByIndex(String strObjectIdentifyBy, String strIndex) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {

				Select dropdown = new Select(SeleniumWebElement);
				// Integer.valueOf parses the index, and Select indexes are 0-based, so "2" picks
				// the third option. A non-number or an out-of-range index throws into the catch.
				dropdown.selectByIndex(Integer.valueOf(strIndex));
				// A fixed five-second pause follows the selection before the Pass entry is
				// written.
				Thread.sleep(5000);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						strIndex + "has been selected successfully for element ", strObjectName, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "Select" + "_"
								+ strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Select operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}

	}

	/**
	 * @Function_Name SelectByValue
	 * @Description Select an object from dropdown list box based on Value
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strValue
	 *            - Specifies value to select
	 */
	public static void SelectByValue(String strObjectIdentifyBy, String strValue) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {

				Select dropdown = new Select(SeleniumWebElement);
				// selectByValue matches the option's value attribute, not its text. For <option
				// value="TX">Texas</option> the data must be TX.
				dropdown.selectByValue(strValue);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						strValue + "has been selected successfully for element ", strObjectName, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "Select" + "_"
								+ strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Select operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name verifyValue
	 * @Description Verify if the current text of the selected object is equal
	 *              to data that should have
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strData
	 *            - Specifies expected text
	 */
	public static void verifyValue(String strObjectIdentifyBy, String strData) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// The check is exact, case-sensitive equality with getText. An extra colon or
				// space in either string makes it a mismatch.
				if (SeleniumWebElement.getText().equals(strData)) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strObjectName + " has expected value ", strData, "Pass");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
									+ "verifyValue" + "_" + strTestCaseCurrIteration + ".png",
							"Pass");
				} else {
					// A mismatch is turned into an exception so that mismatches and lookup errors
					// share one Fail path with the Expected/Actual detail.
					throw new Exception();
				}

			} catch (Exception e) {

				// The actual text is read again for the detail, so it shows the element as it is
				// at the moment of logging.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Field " + strObjectName + " does not have the expected value.",
						"Expected:" + strData + " but Actual:" + SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name verifyPropertyValue
	 * @Description Verify if the given attribute of the selected object
	 *              contains data that it should have
	 * @param params
	 *            - Comma separated object name, attribute name and expected
	 *            value
	 */
	public static void verifyPropertyValue(String params) throws Exception {

		// params holds three comma-separated parts: object key, attribute name and expected text.
		// For "txtName_OR,class,active" the key is txtName_OR, the attribute is class and the
		// expected text is active. The splits sit outside the try, so fewer than three parts
		// throws ArrayIndexOutOfBoundsException to the caller, and the expected text cannot
		// contain a comma.
		String strObjectIdentifyBy = params.split(",")[0];
		String property = params.split(",")[1];
		String strData = params.split(",")[2];
		// Every _OR in the key is removed before the object-repository lookup, so txtName_OR
		// becomes txtName. The stored locator string is then passed to getWebElement.
		SeleniumWebElement = CommonFunctions
				.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy.replaceAll("_OR", "")));
		if (SeleniumWebElement != null) {
			try {

				// This is a substring test on the attribute value, so expected "act" also passes
				// for "inactive". For an absent attribute getAttribute returns null, and the
				// resulting exception goes to the catch.
				if (SeleniumWebElement.getAttribute(property).contains(strData)) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strObjectName + " has expected value for property " + property, strData, "Pass");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
									+ "verifyPropertyValue" + "_" + strTestCaseCurrIteration + ".png",
							"Pass");
				} else {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Field " + strObjectName + " does not have the expected value for property " + property,
							"Expected:" + strData + " but Actual:" + SeleniumWebElement.getAttribute(property), "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}

			} catch (Exception e) {

				// This catch puts "Error came:" where other entries put the component, and it
				// takes no screenshot. The detail is the exception message, which can be null.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(),
						"", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name checkCurrentURL
	 * @Description Check if the URL of the current page contains partial
	 *              content which is given as Data
	 * @param urlSuffix
	 *            - Specifies text that needs to be contained in the current
	 *            URL
	 * @param timeout
	 *            - Optional timeout in seconds (default 5 seconds)
	 */
	public static boolean checkCurrentURL(String urlSuffix) throws Exception {
		// Passes an empty timeout array so the varargs overload falls back to its five-second
		// default.
		return checkCurrentURL(urlSuffix, new int[0]);
	}

	/**
	 * Polls until the current URL contains urlSuffix or the deadline passes. Only the first
	 * timeout value is read, and any further values are ignored.
	 */
	public static boolean checkCurrentURL(String urlSuffix, int... timeout) throws Exception {
		try {
			// Both the URL at entry and the expected suffix are printed to the console before
			// polling starts.
			System.out.println(SeleniumWebDriver.getCurrentUrl());
			System.out.println(urlSuffix);
			long endtime;
			// timeout[0] is in seconds, so 10 sets a deadline 10000 ms ahead. The product is
			// computed in int, so values above 2147483 seconds overflow before widening to long.
			if (timeout.length > 0)
				endtime = System.currentTimeMillis() + timeout[0] * 1000;
			else
				endtime = System.currentTimeMillis() + 5000;

			int flag = 0;
			// The loop re-reads the URL with no pause between reads. A timeout of zero or less
			// skips the loop entirely, so the check fails without the URL ever being compared.
			while (System.currentTimeMillis() < endtime) {
				if (SeleniumWebDriver.getCurrentUrl().contains(urlSuffix)) {
					flag = 1;
					break;
				}
			}
			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected page displayed", SeleniumWebDriver.getCurrentUrl(), "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "checkCurrentPage" + "_" + strTestCaseCurrIteration + ".png", "Pass");
				// Returns true after logging, so callers can branch on the result as well as on
				// the log.
				return true;
			} else {
				// No match within the time goes to the catch, which writes the Fail entry with the
				// URL at that moment.
				throw new Exception();
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Wrong page displayed having URL as:", SeleniumWebDriver.getCurrentUrl(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
			// The Fail path both sets the stop flag and returns false.
			return false;
		}

	}

	/**
	 * @Function_Name verifyPageText
	 * @Description verifies if page text is present
	 * @param searchText
	 *            - Specifies text that needs to be contained in the current
	 *            page
	 */
	public static void verifyPageText(String searchText) throws Exception {
		try {
			// waitForPageToLoadWithVisibleText runs first. If it throws, the catch logs the same
			// not-present Fail as for missing text.
			waitForPageToLoadWithVisibleText(searchText);
			// The search covers the whole <body> text and is case-sensitive. Once the wait
			// returns, an empty searchText passes, because every text contains the empty string.
			if (getDriver().findElement(By.tagName("body")).getText().contains(searchText)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is having the text ", searchText, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "verifyPageText"
								+ "_" + strTestCaseCurrIteration + ".png",
						"Pass");
			} else {
				// The page title is appended to the Fail message to show which page was checked.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Text is not present in the current page " + SeleniumWebDriver.getTitle(), searchText, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Text is not present in the current page " + SeleniumWebDriver.getTitle(), searchText, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyPageElement
	 * @Description verifies if page element is present
	 * @param objectProperty
	 *            - Specifies property of the element that needs to be present
	 *            in the current page
	 */
	public static void verifyPageElement(String objectProperty) throws Exception {
		try {
			// If this wait fails, the catch reports the element as not found.
			waitForPageToLoadWithVisibleElement(objectProperty);
			// findElements returns an empty list instead of throwing when nothing matches, so the
			// size test separates present from absent. One or more matches pass.
			if (getDriver().findElements(prepareIdentificationObject(objectProperty)).size() > 0) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is having the element with property ", objectProperty, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Element is not present in the current page " + SeleniumWebDriver.getTitle(), objectProperty,
						"Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Element Not found, caught in catch", objectProperty, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name clickUntilPageAppearsWithText
	 * @Description Clicks on an object until a page with specific text appears
	 * @param objectIndentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param params
	 *            - Specifies text present on the page to be cotained. If more
	 *            than one text needs to be checked it would be separated by a
	 *            comma delimiter
	 */
	public static void clickUntilPageAppearsWithText(String objectIndentifyBy, String params) throws Exception {

		// CommonFunctions.clickUntilGotoPageWithVisibleText does all the clicking, waiting and
		// logging, and this method adds nothing around the call.
		CommonFunctions.clickUntilGotoPageWithVisibleText(objectIndentifyBy, params);

	}

	/**
	 * @Function_Name clickUntilGotoPageWithVisibleElement
	 * @Description Clicks on an object until specific element appears
	 * @param objectIndentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param params
	 *            - Specifies name of the element to be checked and timeout in
	 *            seconds, comma separated <"elementprop1,timeout">
	 */

	public static void clickUntilGotoPageWithVisibleElement(String objectIndentifyBy, String params) throws Exception {

		// params is "elementKey,seconds", so "msgSaved,20" waits up to 20 seconds for the
		// object-repository element msgSaved. The key is used as given, without removing an _OR
		// suffix.
		String[] param = params.split(",");
		// The link is located once, before the loop, and the same reference is clicked on each
		// pass.
		WebElement link = CommonFunctions.getWebElement(prepareIdentificationObject(objectIndentifyBy), 30);
		// Integer.valueOf on a missing or non-numeric second part throws out of the method. The
		// only exception caught here is ElementNotFoundException inside the loop.
		long endtime = System.currentTimeMillis() + Integer.valueOf(param[1]) * 1000;
		By prop = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(param[0]));

		// Each pass clicks and then checks for the target. The loop ends on the first check that
		// finds it visible or when time runs out, and neither outcome is logged.
		while (System.currentTimeMillis() < endtime) {
			try {
				link.click();
				if (isElementVisibleInPage(prop)) {
					break;
				}
			} catch (ElementNotFoundException e) {
				// Only HtmlUnit's ElementNotFoundException is turned into a RuntimeException
				// naming the link. Any other exception from the click or the visibility check
				// leaves the method unchanged.
				throw new RuntimeException("Expected link " + link.getText() + " not displayed");
			}
		}

	}

	/**
	 * @Function_Name waitForPageUntilElementVisible
	 * @Description Waits until the element is visible on the page
	 * @param elementName
	 *            - Specifies name of the element in the object repository
	 */

	public static void waitForPageUntilElementVisible(String elementName) throws SQLException, Exception {

		try {

			// Resolves the object-repository key and waits for it. Any exception is printed and
			// swallowed, so this step writes no log entry and never sets the stop flag.
			waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR(elementName));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * @Function_Name ClickOnTableObject
	 * @Description Clicks on a cell in the table row containing the search text
	 * @param strObjectIdentifyBy
	 *            - Specifies the table identify property description (Property
	 *            or Identification)
	 * @param SrchVal
	 *            - Specifies search text and cell index, comma separated
	 */
	public static void ClickOnTableObject(String strObjectIdentifyBy, String SrchVal) throws Exception {

		try {

			// SrchVal is "searchText,cellIndex": "Active,3" finds the table row containing Active
			// and clicks its cell at 0-based index 3.
			String args[] = SrchVal.split(",");

			// Exactly two parts are required. Any other count logs Fail with "Error" in the
			// component slot and clicks nothing.
			if (args.length == 2) {

				// strObjectIdentifyBy goes to searchTextInTableAndReturnRow unchanged, so it must
				// already be a locator string rather than an object-repository key.
				List<WebElement> uservalues = searchTextInTableAndReturnRow(strObjectIdentifyBy, args[0]);

				// A successful click writes no Pass entry. A null row, or an index past the row's
				// cells, throws into the catch.
				uservalues.get(Integer.valueOf(args[1])).click();

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error",
						strCurrComponent + ": wrong arguments passed for component " + strCurrComponent, SrchVal,
						"Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {

			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Object not clicked successfully in table", SrchVal, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyPage
	 * @Description provides assertion if paticular page exist or not based on one pre-selected element existance
	 * @param pageName
	 *            - Specifies page name
	 */

	public static void verifyPage(String pageName) throws SQLException, Exception {

		// Only a pageName equal, ignoring case, to the global data value CampaignPage_Name is
		// checked. Any other name makes the step do nothing and log nothing.
		if (pageName.equalsIgnoreCase(CommonFunctions.getGlobalData("CampaignPage_Name"))) {

			// The page counts as present when the object-repository element buttonCreateCampaign
			// is found, and verifyPageElement writes the Pass or Fail.
			verifyPageElement(getObjectIdentifyByPropertyFromOR("buttonCreateCampaign"));
		}

	}

	/**
	 * @Function_Name validateAlertAndDismiss
	 * @Description Validate browser alert message and dismiss it
	 * @param message
	 *            - Specifies message to be validated
	 */
	public static void validateAlertAndDismiss(String message) throws Exception {
		// A null from returnAlertObjIfPresent is treated as no alert being open.
		Alert alert = returnAlertObjIfPresent();

		if (alert != null) {
			// The expected message only has to occur somewhere in the alert text, so "saved"
			// matches "Record saved.".
			if (alert.getText().contains(message)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected alert came", message, "Pass");
				// The alert is dismissed only when the message matches. A wrong message is logged
				// and the alert is left open.
				alert.dismiss();
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Alert contains wrong message", alert.getText(), "Fail");
				strStopTestCaseFlag = true;
			}
		} else {

			// No path of this method takes a screenshot.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Alert not came",
					"", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name validateAlertAndAccept
	 * @Description Validate browser alert message and accept it
	 * @param message
	 *            - Specifies message to be validated
	 */

	public static void validateAlertAndAccept(String message) throws Exception {
		Alert alert = returnAlertObjIfPresent();

		if (alert != null) {
			if (alert.getText().contains(message)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected alert came", message, "Pass");
				// Mirrors validateAlertAndDismiss but accepts the alert, again only when the
				// message matches. A wrong message leaves the alert open, and no screenshot is
				// taken on any path.
				alert.accept();
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Alert contains wrong message", alert.getText(), "Fail");
				strStopTestCaseFlag = true;
			}
		} else {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Alert not came",
					"", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name waitAndClick
	 * @Description Wait and click on element
	 * @param objectIdentifyBy
	 *            - Specifies the object identify property description
	 * @param timeout
	 *            - Specifies timeout in seconds
	 */
	public static void waitAndClick(String objectIdentifyBy, String timeout) throws Exception {

		// timeout is whole seconds as text, so "15" sets a deadline 15000 ms ahead. A non-number
		// throws NumberFormatException out of the method before any log entry is written.
		long endtime = System.currentTimeMillis() + Integer.valueOf(timeout) * 1000;
		int flag = 0;
		// Each pass looks the element up afresh and clicks it. Any failure prints "exception" and
		// retries at once with no pause, so the loop spins until a click succeeds or time runs
		// out.
		while (System.currentTimeMillis() < endtime) {
			try {
				getDriver().findElement(prepareIdentificationObject(objectIdentifyBy)).click();
				// flag is set only after click returns without an exception.
				flag = 1;

				break;
			} catch (Exception e) {
				System.out.println("exception");
			}
		}
		if (flag == 1) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Element click successfull " + "", objectIdentifyBy, "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "waitAndClick" + "_" + strTestCaseCurrIteration + ".png", "Pass");

		} else {
			// Reaching the deadline with no successful click logs Fail and sets the stop flag.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Element click unsuccessfull", objectIdentifyBy, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;

		}

	}

	/**
	 * @Function_Name PrintValue
	 * @Description Logs the text written on a webelement
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 */
	public static void PrintValue(String strObjectIdentifyBy) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {
			try {
				// The element's visible text becomes the start of the log message. The entry is
				// written as Pass whatever the text is, including empty text.
				String strData = SeleniumWebElement.getText();

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						strData + "was displayed successfully for element ", strObjectName, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "PrintValue" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Get Text failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name RefreshBrowser
	 * @Description Refresh browser screen
	 */

	public static void RefreshBrowser() {
		try {
			// The refresh is followed by a fixed six-second pause. Errors are only printed, so
			// this step never writes a log entry or sets the stop flag.
			getDriver().navigate().refresh();
			Thread.sleep(6000);
		} catch (Exception er) {
			er.printStackTrace();

		}

	}

	/**
	 * @Function_Name verifyNonExistanceOfText
	 * @Description checks that the given text does not exist in the page
	 * @param text
	 *            - Specifies the text
	 */

	public static void verifyNonExistanceOfText(String text) throws Exception {

		// Uses CommonFunctions.isPageTextPresent with no wait beforehand. Exceptions from it are
		// not caught here and reach the caller.
		if (!CommonFunctions.isPageTextPresent(text)) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					text + " not present in page", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyNonExistanceOfText" + "_" + strTestCaseCurrIteration + ".png", "Pass");
		} else {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,

					text + " present in page", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name clickOnALinkByNumberInAList
	 * @Description Clicks with the mouse on a specifed link in list object
	 * @param objectProp
	 *            - Specifies the list object property
	 * @param linkName
	 *            - Specifies expected link name
	 */
	public static void clickOnALinkByNumberInAList(String objectProp, String linkName)
			throws SQLException, Exception {
		try {
			// The list container is found through the By overload of getWebElement, so objectProp
			// must already be a locator string.
			WebElement list = getWebElement(prepareIdentificationObject(objectProp));
			// The XPath starts with //, so WebDriver evaluates it from the document root even
			// though it is called on list, and links anywhere on the page are collected.
			// verifyLinksInList uses .//li/a to search inside the element.
			List<WebElement> links = list.findElements(By.xpath("//li/a"));
			int flag = 0;
			int count = 0;
			for (WebElement ele : links) {
				// count and the coordinates only feed the console trace of each link.
				count++;
				System.out.println("link number:" + count + "," + ele.getText() + ":: x=" + ele.getLocation().x + ", y="
						+ ele.getLocation().y);
				// The match is exact on the link text, and the first match wins.
				if (ele.getText().equals(linkName)) {
					flag = 1;
					Point pos = ele.getLocation();
					// java.awt.Robot moves the real operating-system pointer, so this needs a
					// desktop session. Without one the constructor throws and the catch logs Fail.
					Robot mouse = new Robot();
					// getLocation gives page coordinates while Robot works in screen coordinates,
					// so the pointer lands where the fixed offsets place it. For a link at (100,
					// 200) the pointer goes to (150, 355), then to (150, 345), and the left button
					// is pressed and released there.
					mouse.mouseMove(pos.x + 50, pos.y + 155);
					Thread.sleep(1000);
					mouse.mouseMove(pos.x + 50, pos.y + 145);
					Thread.sleep(2000);
					mouse.mousePress(InputEvent.BUTTON1_MASK);
					mouse.mouseRelease(InputEvent.BUTTON1_MASK);
					// Four seconds pass after the click before the loop ends.
					Thread.sleep(4000);
					break;
				}
			}

			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"clicked on link " + linkName + " successfully", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "clickOnALinkUnderMaximiseAdministartor" + "_" + strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"link " + linkName + " could not be clicked", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;

			}

		} catch (Exception e) {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"click on link number " + linkName + "was unsuccessfull", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyDataInTable
	 * @Description verifies text value present under a specified column
	 * @param params
	 *            - Specifies table name, column name and expected text, comma
	 *            separated
	 */
	public static void verifyDataInTable(String params) throws Exception {
		// params is "tableKey,column,value": "tblUsers_OR,Status,Active" looks for Active under
		// the first header containing Status. The splits run before the try, so fewer than three
		// parts throws to the caller.
		String tableproperty = params.split(",")[0].replace("_OR", "");
		String columnname = params.split(",")[1];
		String value = params.split(",")[2];

		try {
			// getTableFromPage returns the header cells at index 0 and every data cell, in one
			// flat row-major list, at index 1.
			List<List<WebElement>> table_data = getTableFromPage(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(tableproperty)));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			// The row count is cells divided by headers, using integer division. A table with no
			// headers divides by zero, and the resulting ArithmeticException is logged by the
			// catch as not found.
			int no_of_rows = datas.size() / no_of_cols;
			int find_col = 0;
			for (WebElement ele : headers) {
				// Header matching is a substring test, so the first header containing the text
				// wins. With no match, find_col ends equal to no_of_cols.
				if (ele.getText().contains(columnname))
					break;
				find_col++;
			}

			int flag = 0;
			for (int i = 0; i < no_of_rows; i++) {
				// The cell for row i sits at find_col + i * no_of_cols. With 4 columns and the
				// column at index 2, the cells read are 2, 6, 10 and so on, and a substring match
				// in any row passes.
				if (datas.get(find_col + i * no_of_cols).getText().contains(value)) {
					flag = 1;
					break;
				}
			}

			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value found in output table", "value :" + value + ", column :" + columnname, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value not found in output table",
						"value :" + value + ", column :" + columnname, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Expected value not found in output table", "value :" + value + ", column :" + columnname, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name SelectDateFromCalender
	 * @Description Select a specified date
	 * @param to_date
	 *            - Specifies date text in dd-MMMM-yyyy format
	 */

	public static void SelectDateFromCalender(String to_date) throws Exception {
		// Today's date is formatted with the same dd-MMMM-yyyy pattern as to_date, so getMonthDiff
		// receives two strings of the same form. MMMM gives the full month name in the default
		// locale.
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMMM-yyyy");
		String from_date = formatter.format(new java.util.Date());
		// The day is the text before the first dash. It is later matched exactly against calendar
		// cell text, so it must be written as the calendar shows it, for example 05 versus 5.
		String dd = to_date.split("-")[0];
		// The number of Next clicks comes from getMonthDiff of the target date and today's date. A
		// result of zero or less means no clicks.
		int no_of_NextClick = getMonthDiff(to_date, from_date);
		// The Next-button locator is resolved outside the try, so a failure there reaches the
		// caller without a log entry.
		By nextbuttonby = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("calenderNextButton"));
		try {
			for (int i = 1; i <= no_of_NextClick; i++) {
				// Each Next click is followed by a two-second pause before the next click or the
				// date search.
				getDriver().findElement(nextbuttonby).click(); // Click Next
																// button
				Thread.sleep(2000);
			}
			WebElement tableDates = getWebElement(getObjectIdentifyByPropertyFromOR("calenderDateTable"));
			// The XPath begins with //, so date links are collected from the whole document, not
			// only from calenderDateTable.
			List<WebElement> available_dates = tableDates.findElements(By.xpath("//td/a"));

			int flag = 0;
			for (WebElement date : available_dates) {
				// The first link whose text equals the day part is clicked, followed by a
				// two-second pause.
				if (date.getText().equals(dd)) {
					date.click();
					Thread.sleep(2000);
					flag = 1;
					break;
				}
			}
			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Date Selection successfull", to_date, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Date Selection not successfull", to_date, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}

		catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Date Selection not successfull - Exception", to_date, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyComboValue
	 * @Description Verify if a specified value is selected in the combo box
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description
	 * @param strValue
	 *            - Specifies expected data
	 */

	public static void verifyComboValue(String strObjectIdentifyBy, String strValue) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				Select dropdown = new Select(SeleniumWebElement);
				// Compares the visible text of the first selected option exactly.
				// getFirstSelectedOption throws NoSuchElementException when nothing is selected,
				// and that counts as a failure.
				if (dropdown.getFirstSelectedOption().getText().equals(strValue)) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strValue + " was the selected value for combobox ", strObjectName, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ "verifyComboValue" + "_" + strTestCaseCurrIteration + ".png", "Pass");

				} else {
					// The Fail entry names the combo box but gives neither the expected nor the
					// actual value.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							" was not the selected value for combobox- Exception", strObjectName, "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						" was not the selected value for combobox- Exception", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name verifyRadioSelection
	 * @Description Verify if a radio button selection state is as expected
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description
	 * @param strIsSelected
	 *            - Expected status (true /false)
	 */

	public static void verifyRadioSelection(String strObjectIdentifyBy, String strIsSelected) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// String.valueOf(boolean) gives lowercase "true" or "false", so strIsSelected must
				// be in exactly that form. "True" or "yes" always fails.
				if (String.valueOf(SeleniumWebElement.isSelected()).equals(strIsSelected)) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strIsSelected + " Checkbox click successful ", strObjectName, "Pass");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
									+ "verifyRadioSelection" + "_" + strTestCaseCurrIteration + ".png",
							"Pass");
				} else {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							" Checkbox click not successful", strObjectName, "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						" Checkbox click not successful - Exception", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name verifyRadioOrCheckBoxSelectionUnderDiv
	 * @Description Verify all radio buttons or check boxes are selected or
	 *              deselected
	 * @param strObjectIdentifyBy
	 *            - Specifies the container object identify property description
	 * @param strIsSelected
	 *            - Expect status of checkbox or radio (true /false)
	 */

	public static void verifyRadioOrCheckBoxSelectionUnderDiv(String strObjectIdentifyBy, String strIsSelected)
			throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// Every <input> below the container is checked, including any text inputs, which
				// report isSelected as false.
				List<WebElement> objects = SeleniumWebElement.findElements(By.tagName("input"));
				int flag = 0;
				for (WebElement ele : objects) {
					// The loop stops at the first input whose state differs from strIsSelected,
					// compared as lowercase "true" or "false".
					if (!String.valueOf(ele.isSelected()).equals(strIsSelected)) {
						flag = 1;
						break;
					}
				}
				// A container with no inputs leaves flag at 0 and passes.
				if (flag == 0) {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"All objects are in expected state", strIsSelected, "Pass");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
									+ "verifyRadioSelection" + "_" + strTestCaseCurrIteration + ".png",
							"Pass");

				} else {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"All objects are not in expected state", strIsSelected, "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;

				}
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						" Checkbox click not successful - Exception", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name ObjectIsClickable
	 * @Description Verify that object is clickable (enabled)
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description
	 * @param isClickable
	 *            - N/A
	 */

	public static void ObjectIsClickable(String strObjectIdentifyBy, String isClickable) throws Exception {
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// The element is actually clicked, so the step changes the page. It passes when
				// click returns without an exception, and isClickable is not read.
				SeleniumWebElement.click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "ObjectIsClickable" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} catch (UnhandledAlertException e) {
				Alert alert = SeleniumWebDriver.switchTo().alert();
				System.out.println(alert.getText());
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", alert.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				alert.dismiss();
				strStopTestCaseFlag = true;
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}
	}

	/**
	 * @Function_Name verifyLinksInList
	 * @Description Verifies a specified set of links are present in a list
	 * @param params
	 *            - Specifies list name followed by a comma separated set of
	 *            expected links
	 */
	public static void verifyLinksInList(String params) throws Exception {

		try {

			// params is the list key followed by expected link texts: "menuMain_OR,Home,Reports"
			// checks that links Home and Reports both appear.
			String param[] = params.split(",");
			String objectProp = param[0].replaceAll("_OR", "");
			WebElement list = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(objectProp)));
			// The leading dot keeps the search inside the list element.
			List<WebElement> links = list.findElements(By.xpath(".//li/a"));
			int flag = 0;
			int i = 1;
			for (i = 1; i < param.length; i++) {
				// flag is reset for each expected text and set when any link's text equals it
				// exactly. Duplicate links make no difference.
				flag = 0;
				for (WebElement ele : links) {
					if (param[i].equals(ele.getText())) {
						flag = 1;
					}
				}
				// The outer loop stops at the first expected text that is absent, leaving i on it
				// for the Fail message.
				if (flag != 1) {
					break;
				}

			}
			// With no expected texts given, the loop never runs and flag stays 0. Building the
			// Fail message then reads param[1], which throws into the catch.
			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"All links are present in the list", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyLinksInList" + "_" + strTestCaseCurrIteration + ".png", "Pass");

			} else {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						param[i] + " is not present in the list", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;

			}
		} catch (Exception e) {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"link verification failed due to error", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyTableHeaders
	 * @Description Verifies expected headers are there in table
	 * @param params
	 *            - Specifies table name followed by a set of column names
	 */
	public static void verifyTableHeaders(String params) throws Exception {
		try {
			// params is the table key followed by the expected header texts in order:
			// "tblUsers_OR,Name,Email" requires header 0 to read Name and header 1 to read Email.
			String param[] = params.split(",");
			List<List<WebElement>> table_data = getTableFromPage(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(param[0].replaceAll("_OR", ""))));
			List<WebElement> headers = table_data.get(0);
			int flag = 0;
			int count = 1;
			for (count = 1; count < param.length; count++) {
				System.out.println(headers.get(count - 1).getText());
				// The comparison is exact and by position, so order matters. Headers after the
				// last expected one are ignored, and more expected names than headers throws into
				// the catch.
				if (!headers.get(count - 1).getText().equals(param[count])) {
					flag = 1;
					break;
				}
			}
			if (flag == 0) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"All columns are present in the table", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyLinksInList" + "_" + strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Column mismatch in the table", param[count], "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came :",
					e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name searchDataInTableAndClickOnObjectInAColumn
	 * @Description Searches data in table and clicks on a specified object in a
	 *              particular column
	 * @param params
	 *            - Specifies table name, search text and 1-based column number
	 */

	public static void searchDataInTableAndClickOnObjectInAColumn(String params) throws Exception {
		try {

			// params is "tableKey,searchText,column", for example "tblUsers_OR,Pending,3".
			String args[] = params.split(",");

			String strObjectIdentifyBy = args[0].replaceAll("_OR", "");
			// The key with _OR removed is looked up in the object repository, and the table is
			// searched with the resulting locator string.
			String usersTable = getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy);
			List<WebElement> uservalues = searchTextInTableAndReturnRow(usersTable, args[1]);
			// A null row means the search text was not found in the table.
			if (uservalues != null) {
				// The column number is 1-based, so "3" reads index 2 of the returned row.
				// "./*" picks the first child element of that cell, and that element is clicked
				// rather than the cell itself.
				uservalues.get(Integer.valueOf(args[2]) - 1).findElement(By.xpath("./*")).click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Object found and clicked successfully in table", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Object not found in table", args[1], "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Object not clicked successfully in table", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name ForceWait
	 * @Description Forcefully wait - explicit wait
	 * @param time
	 *            - Specifies expected seconds to wait. Auto multiplied by a
	 *            factor - 1000 (1500 for IE)
	 */
	public static void ForceWait(String time) throws NumberFormatException, InterruptedException {
		try {

			// The Browser global value sets the multiplier. "4" sleeps 6000 ms when the value is
			// IE in any case, and 4000 ms otherwise.
			if (CommonFunctions.getGlobalData("Browser").equalsIgnoreCase("IE")) {
				// The product is an int, so very large inputs overflow. A negative product makes
				// Thread.sleep throw IllegalArgumentException.
				Thread.sleep(Integer.valueOf(time) * 1500);
			} else
				Thread.sleep(Integer.valueOf(time) * 1000);
		} catch (SQLException e) {
			// Only SQLException from reading global data is caught, and it is only printed. Parse
			// and interrupt errors pass to the caller, as the throws clause shows.
			e.printStackTrace();
		}

	}

	/**
	 * @Function_Name SelectMandatoryFieldsAndRefreshMap
	 * @Description Selects suitable filters and clicks the refresh map button
	 */
	public static void SelectMandatoryFieldsAndRefreshMap() throws Exception {

		try {
			// Four fixed object-repository elements are clicked in this order. The first failure
			// skips the rest, and earlier clicks are not undone.
			WebElement dataSource_all = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("linkDataSource_All")));
			dataSource_all.click();
			WebElement industrysector = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("fieldMarketSegment")));
			// The market-segment field is clicked before its All link is looked up.
			industrysector.click();
			WebElement industrysector_all = getWebElement(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("linkMarketSegment_All")));
			industrysector_all.click();
			// The refresh button is found with driver.findElement directly instead of through
			// getWebElement.
			WebElement refreshmap = getDriver()
					.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonRefreshMap")));
			refreshmap.click();

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"All manadtory fields selected and refresh map button has been clicked", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Exception came during button click", e.getMessage(), "Fail");

			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name SelectFiltersForProspectSearch
	 * @Description Selects filters for prospect search
	 * @param params
	 *            - Specifies filter labels and their values while static
	 *            content in strData states "All" and "None" should be in other
	 *            format as per their respective functions and not like labels
	 */

	public static void SelectFiltersForProspectSearch(String params) throws Exception {

		try {
			// params is the container key, an optional All or None, then label/value pairs.
			// "filterSize_OR,None,Size/Large,Active" clicks the None link, then handles the Size
			// and Active labels.
			String param[] = params.split(",");
			// The resolved locator string is used as text below, so it must be an XPath form to
			// which "/h3" can be appended. For example, xpath:=//div[@id='f'] becomes
			// xpath:=//div[@id='f']/h3.
			String div_prop = getObjectIdentifyByPropertyFromOR(param[0].replaceAll("_OR", ""));
			WebElement div = getWebElement(div_prop);
			// The heading is clicked unless the locator text contains "division". The test is on
			// the locator string, not on the page.
			if (!div_prop.contains("division")) {
				WebElement header = getWebElement(div_prop + "/h3");
				header.click();
			}
			// j is the index of the first label/value pair: 1 normally, and 2 when param[1] was
			// All or None.
			int j = 1;
			// to Click on link with ID having "all" or "none" in it
			if (param[1].equalsIgnoreCase("All")) {
				// Clicks the link whose id contains "all" inside a div with class filter_control
				// within the container.
				div.findElement(By.xpath(".//div[@class='filter_control']//a[contains(@id,'all')]")).click();
				j = 2;
			} else if (param[1].equalsIgnoreCase("None")) {
				div.findElement(By.xpath(".//div[@class='filter_control']//a[contains(@id,'none')]")).click();
				j = 2;
			}
			for (int i = j; i < param.length; i++) {
				// Each pair splits on "/", so "Size/Large" gives label Size and value Large. Radio
				// buttons and check boxes read only the label, so "Active" alone is enough for
				// them.
				String param_and_val[] = param[i].split("/");
				try {
					// The label is found by a substring match on its text inside the container.
					// The label sits between single quotes in the XPath, so a label containing an
					// apostrophe makes the expression invalid and takes the label-not-found path.
					WebElement searchlabel = div
							.findElement(By.xpath(".//label[contains(text(),'" + param_and_val[0] + "')]"));
					try {
						// The control is the first <input> under the label's parent element.
						WebElement target_element = searchlabel.findElement(By.xpath("..")).findElement(By.tagName("input"));
						// Radio buttons and check boxes are both just clicked, so an already
						// ticked check box becomes unticked.
						if (target_element.getAttribute("type").equals("radio"))
							target_element.click();
						else if (target_element.getAttribute("type").equals("checkbox"))
							target_element.click();
						else if (target_element.getAttribute("type").equals("text")) {
							// Autocomplete fields get the value, then Down and Enter, which choose
							// the first suggestion shown.
							if (target_element.getAttribute("autocomplete") != null) {
								target_element.sendKeys(param_and_val[1]);
								target_element.sendKeys(Keys.ARROW_DOWN);
								target_element.sendKeys(Keys.ENTER);
							} else {
								target_element.sendKeys(param_and_val[1]);
							}
						}

					} catch (Exception e1) {
						// Any exception in the input branch, not only a missing <input>, moves on
						// to the <select> under the same parent, chosen by visible text.
						WebElement target_element = searchlabel.findElement(By.xpath(".."))
								.findElement(By.tagName("select"));
						Select combo = new Select(target_element);
						combo.selectByVisibleText(param_and_val[1]);
					}
				} catch (Exception e2) {
					// If the label lookup or the select fallback fails, the step logs label not
					// found, sets the stop flag and returns at once. This skips the remaining
					// pairs and the final pause.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"label not found", param_and_val[0], "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
					return;
				}
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Error came during filter selection", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
		// The one-second pause runs after success and after the outer catch, but not after the
		// early return.
		Thread.sleep(1000);

	}

	/**
	 * In this single-filter form, divIdentifier is already a locator string and filterValue is
	 * All, None or one label/value pair.
	 */
	public static void SelectFiltersForProspectSearch(String divIdentifier, String filterValue) throws Exception {

		try {
			// The literal text "null" skips the step with no log entry.
			if (filterValue.equals("null"))
				return;
			WebElement div = getWebElement(divIdentifier);
			if (!divIdentifier.contains("division")) {
				WebElement header = getWebElement(divIdentifier + "/h3");
				header.click();
			}
			int j = 1;
			// to Click on link with ID having "all" or "none" in it
			if (filterValue.equalsIgnoreCase("All")) {
				div.findElement(By.xpath(".//div[@class='filter_control']//a[contains(@id,'all')]")).click();
				j = 2;
			} else if (filterValue.equalsIgnoreCase("None")) {
				div.findElement(By.xpath(".//div[@class='filter_control']//a[contains(@id,'none')]")).click();
				j = 2;
			} else {
				// This form handles only one label/value pair.
				String param_and_val[] = filterValue.split("/");
				try {
					WebElement searchlabel = div
							.findElement(By.xpath(".//label[contains(text(),'" + param_and_val[0] + "')]"));
					try {
						WebElement target_element = searchlabel.findElement(By.xpath("..")).findElement(By.tagName("input"));
						if (target_element.getAttribute("type").equals("radio"))
							target_element.click();
						else if (target_element.getAttribute("type").equals("checkbox"))
							target_element.click();
						else if (target_element.getAttribute("type").equals("text")) {
							if (target_element.getAttribute("autocomplete") != null) {
								target_element.sendKeys(param_and_val[1]);
								// Unlike the multi-filter form, autocomplete fields here get only
								// Enter after the value, with no Down.
								target_element.sendKeys(Keys.ENTER);
							} else {
								target_element.sendKeys(param_and_val[1]);
							}
						}

					} catch (Exception e1) {
						WebElement target_element = searchlabel.findElement(By.xpath(".."))
								.findElement(By.tagName("select"));
						Select combo = new Select(target_element);
						// A select whose label contains "Value Range" is chosen by 0-based index,
						// so "Value Range/2" picks the third option. Other selects are chosen by
						// visible text.
						if (param_and_val[0].contains("Value Range"))
							combo.selectByIndex(Integer.valueOf(param_and_val[1]));
						else
							combo.selectByVisibleText(param_and_val[1]);
					}
				} catch (Exception e2) {
					// This takes the same early return as the multi-filter form, skipping the
					// final pause.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"label not found", param_and_val[0], "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
					return;
				}
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Error came during filter selection", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
		Thread.sleep(1000);

	}

	/**
	 * @Function_Name clickOnTableObjectByRowCol
	 * @Description Clicks on a specified object in a particular row and column
	 * @param params
	 *            - Specifies table name, row and column, comma separated
	 */
	public static void clickOnTableObjectByRowCol(String params) throws Exception {

		try {

			// params is "tableKey,row,col", with a 1-based row and column.
			String obj_prop = getObjectIdentifyByPropertyFromOR(params.split(",")[0].replace("_OR", ""));
			int row = Integer.valueOf(params.split(",")[1]);
			int col = Integer.valueOf(params.split(",")[2]);
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(obj_prop));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;
			// Row and column are checked against the computed table size. Zero or negative values
			// pass this check and make the list index negative, which throws into the catch.
			if (no_of_rows >= row && no_of_cols >= col) {
				// The index is (row - 1) * no_of_cols + col - 1, so with 5 columns, row 2 and
				// column 3 give 1 * 5 + 2 = 7. The first child element of that cell is clicked,
				// and a cell with no child element throws.
				WebElement object = datas.get((row - 1) * no_of_cols + col - 1).findElement(By.xpath("./*"));
				object.click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Object clicked successfully", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "clickOnTableObjectByRowCol" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Number of column or row is more than actual table row and column", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Error came during clickOnTableObjectByRowCol", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * @Function_Name verifyDataInTableInRow
	 * @Description Verifies a given data is present in a particular row object
	 * @param params
	 *            - Specifies table name, column name, 1-based row number and
	 *            expected value
	 */
	public static void verifyDataInTableInRow(String params) throws Exception {
		// params is "tableKey,column,row,value", with a 1-based row.
		String tableproperty = params.split(",")[0].replace("_OR", "");
		String columnname = params.split(",")[1];
		String rownum = params.split(",")[2];
		String value = params.split(",")[3];

		try {
			List<List<WebElement>> table_data = getTableFromPage(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(tableproperty)));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;
			int find_col = 0;
			for (WebElement ele : headers) {
				if (ele.getText().contains(columnname))
					break;
				find_col++;
			}

			int flag = 0;
			// The cell index is find_col + (row - 1) * no_of_cols. With 4 columns, the column at
			// index 1 and row 3, it is 1 + 2 * 4 = 9, and the value only has to be contained in
			// that cell's text.
			if (datas.get(find_col + (Integer.valueOf(rownum) - 1) * no_of_cols).getText().contains(value)) {
				flag = 1;
			}
			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value found in output table", "value :" + value + ", column :" + columnname, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyDataInTableInRow" + "_" + strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value not found in output table",
						"value :" + value + ", column :" + columnname, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Expected value not found in output table- Exception",
					"value :" + value + ", column :" + columnname, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyTabledataForRowWithValue
	 * @Description Verifies a given data is present in a particular row object
	 *              corresponding to another value
	 * @param params
	 *            - Specifies table name, known column, search column, known
	 *            value and search value
	 */

	public static void verifyTabledataForRowWithValue(String params) throws Exception {
		// params holds five parts: table key, the column holding the known value, the column to
		// check, the known value and the expected value. For example:
		// "tblItems_OR,Code,Status,Item7,Active".
		String tableproperty = params.split(",")[0].replaceAll("_OR", "");
		String columnnameForKnown = params.split(",")[1];
		String columnnameForSearch = params.split(",")[2];
		String knownValue = params.split(",")[3];
		String searchValue = params.split(",")[4];

		try {
			List<List<WebElement>> table_data = getTableFromPage(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(tableproperty)));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;
			int find_col = 0;
			int find_col2 = 0;
			// Each column name picks the first header containing it, and the two lookups are
			// independent.
			for (WebElement ele : headers) {
				if (ele.getText().contains(columnnameForKnown))
					break;
				find_col++;
			}

			for (WebElement ele : headers) {
				if (ele.getText().contains(columnnameForSearch))
					break;
				find_col2++;
			}
			int flag = 0;
			int i;
			// Finds the first row whose known column contains knownValue. i keeps that row after
			// the loop so the row can be addressed below.
			for (i = 0; i < no_of_rows; i++) {

				if (datas.get(find_col + i * no_of_cols).getText().contains(knownValue))
					break;

			}
			// The check column of that same row is tested. With 3 columns, known column 0, check
			// column 2 and the match in row 1, cells 3 and then 5 are read. With no matching row,
			// i equals no_of_rows and the read goes past the cells into the catch.
			if (datas.get(find_col2 + i * no_of_cols).getText().contains(searchValue)) {
				flag = 1;
			}

			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value found in output table",
						"value :" + searchValue + ", column :" + columnnameForSearch, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyTabledataForRowWithValue" + "_" + strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value not found in output table",
						"value :" + searchValue + ", column :" + columnnameForSearch, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Expected value not found in output table- Exception",
					"value :" + searchValue + ", column :" + columnnameForSearch, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyRedorGreen
	 * @Description Verifies the first cell of the row having a particular
	 *              column value is marked green
	 * @param params
	 *            - Specifies table name, column name and known value
	 */

	public static void verifyRedorGreen(String params) throws Exception {
		// Unlike the other table steps, the table key is used as given, so it must be passed
		// without an _OR suffix.
		String tableproperty = params.split(",")[0];
		String columnnameForKnown = params.split(",")[1];

		String knownValue = params.split(",")[2];

		try {
			List<List<WebElement>> table_data = getTableFromPage(
					prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(tableproperty)));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;
			int find_col = 0;
			for (WebElement ele : headers) {
				if (ele.getText().contains(columnnameForKnown))
					break;
				find_col++;
			}

			int flag = 0;
			int i;
			for (i = 0; i < no_of_rows; i++) {

				// Finds the first row whose column contains knownValue, as
				// verifyTabledataForRowWithValue does.
				if (datas.get(find_col + i * no_of_cols).getText().contains(knownValue))
					break;

			}
			// Passes only when the first cell of that row has a class attribute exactly equal to
			// rag_green, so a cell with an extra class fails. Calling equals on the literal copes
			// with a null attribute.
			if ("rag_green".equals(datas.get(i * no_of_cols).getAttribute("class")))
				flag = 1;

			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected coplour found in output table", "value :" + knownValue, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
						+ "verifyRedorGreen" + strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value not found in output table", "value:" + knownValue, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Expected value not found in output table- Exception", "value :" + knownValue, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name verifyTextPatternOfElement
	 * @Description Verifies a given pattern of an element
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description
	 * @param strPattern
	 *            - Specifies regex of actual known text
	 */
	public static void verifyTextPatternOfElement(String strObjectIdentifyBy, String strPattern) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {
			try {

				String strtext = SeleniumWebElement.getText();

				// String.matches needs the whole text to match, so \d+ passes 123 but not ID 123.
				// An invalid pattern throws PatternSyntaxException into the catch.
				if (strtext.matches(strPattern)) {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strObjectName + " has expected pattern ", strPattern, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + ""
							+ "verifyPattern" + "" + strTestCaseCurrIteration + ".png", "Pass");
				} else {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Field " + strObjectName + " does not have the expected pattern.",
							"Expected pattern:" + strPattern + " but Actual value:" + SeleniumWebElement.getText(),
							"Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}

			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Field " + strObjectName + " does not have the expected pattern.- Exception",
						"Expected pattern:" + strPattern + " but Actual value:" + SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}
	}

	/**
	 * @Function_Name clickOnValueinTable
	 * @Description clicks the link in the first table cell containing a given
	 *              text value
	 * @param strObjectIdentifyBy
	 *            - Specifies the table object property
	 * @param strValue
	 *            - Specifies the value that needs to be clicked
	 */
	public static void clickOnValueinTable(String strObjectIdentifyBy, String strValue) throws Exception {
		try {
			// strObjectIdentifyBy is a locator string, not an object-repository key.
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(strObjectIdentifyBy));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;

			int flag = 0;
			// Cells are scanned row by row up to rows times columns, so cells in an incomplete
			// last row are skipped. With 10 cells and 3 columns, only the first 9 are scanned.
			for (int i = 0; i < no_of_rows * no_of_cols; i++) {
				if (datas.get(i).getText().contains(strValue)) {
					// The first <a> inside the first cell containing strValue is clicked. A
					// matching cell without a link throws into the catch instead of moving on to
					// later cells.
					datas.get(i).findElement(By.tagName("a")).click();
					Thread.sleep(3000);
					flag = 1;
					break;
				}
			}

			if (flag == 1) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value was clicked in table", "value :" + strValue, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected value was not clicked in table", "value :" + strValue, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Expected value was not clicked in table - Exception", "value :" + strValue, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * @Function_Name ClickOnUserInManageUsers
	 * @Description clicks the first cell of a specified row in a table
	 * @param tablep
	 *            - object property of the table
	 * @param rownum
	 *            - row number
	 */
	public static void ClickOnUserInManageUsers(String tablep, String rownum) throws Exception {

		// Only the text before the first comma is used, with _OR removed. It goes straight to
		// prepareIdentificationObject, so it must be a locator string rather than a repository
		// key.
		String tableproperty = tablep.split(",")[0].replace("_OR", "");

		try {
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(tableproperty));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;

			// rownum is 0-based here, so with 4 columns "2" clicks cell 8, the first cell of the
			// third data row. The cell itself is clicked, not a child element.
			datas.get(0 + Integer.valueOf(rownum) * no_of_cols).click();

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Table Item was clicked", rownum, "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
					+ "ClickOnUserInManageUsers" + "" + strTestCaseCurrIteration + ".png", "Pass");

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Table Item was not clicked- Exception", rownum, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * params is "tableKey,searchText,linkText". For example, "tblUsers_OR,Pending,Edit" clicks an
	 * element showing Edit in the row that contains Pending.
	 */
	public static void searchDataInTableAndClickOnObjectWithText(String params) throws Exception {
		try {

			String args[] = params.split(",");

			String strObjectIdentifyBy = args[0].replaceAll("_OR", "");
			String usersTable = getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy);
			List<WebElement> uservalues = searchTextInTableAndReturnRow(usersTable, args[1]);
			if (uservalues != null) {
				uservalues.get(0).findElement(By.xpath("..//*[contains(text(),'" + args[2] + "')]")).click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Object found and clicked successfully in table", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");

			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Object not found in table", args[1], "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Object not clicked successfully in table", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	public static void verifyOptionInDropdown(String dropdown_property, String text) throws Exception {
		try {
			// Builds an XPath to an option under the dropdown, so xpath:=//select[@id='size'] with
			// text Large becomes xpath:=//select[@id='size']//option[contains(text(),'Large')].
			// This relies on the locator being in XPath form.
			dropdown_property = dropdown_property + "//option[contains(text(),\'" + text + "\')]";
			WebElement ele = getWebElement(dropdown_property);
			// A null return and an exception from the lookup are both treated as the option being
			// absent.
			if (ele != null) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"option found in the dropdown", text, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
						+ "ClickOnUserInManageUsers" + "" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"option not found in the dropdown", text, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent
						+ "ClickOnUserInManageUsers" + "" + strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			// The error is logged only when it has a message, and no screenshot is taken. The stop
			// flag is set either way.
			if (e.getMessage() != null) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", "Error came",
						e.getMessage(), "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}

	public static void pressEnterKey() throws Exception {

		// Sends Return to whatever element has focus. Nothing is logged, and exceptions reach the
		// caller.
		Actions action = new Actions(SeleniumWebDriver);
		action.sendKeys(Keys.RETURN);
		action.perform();

	}

	public static void pressEnterKey1() throws Exception {
		// Console prints mark entry and failure. Exceptions are swallowed, so this step never logs
		// or sets the stop flag.
		try {
			System.out.println("try");
			Actions action = new Actions(SeleniumWebDriver);
			action.sendKeys(Keys.ENTER).build().perform();
			action.perform();
		} catch (Exception e) {
			System.out.println("Catch");
		}
	}

	public static void clickCheckBox(String objectProperty) throws Exception {
		// A single click toggles the box from whatever state it is in. Nothing is logged, and
		// exceptions reach the caller.
		WebElement checkbox = getDriver().findElement(prepareIdentificationObject(objectProperty));
		checkbox.click();
	}

	public static void verifyPageElementNotPresent(String objectProperty) throws Exception {
		try {
			// The wait for the element runs first. If it throws, the catch treats that as absence
			// and logs Pass.
			waitForPageToLoadWithVisibleElement(objectProperty);
			// Passes when no element matches at that moment; any match logs Fail.
			if (getDriver().findElements(prepareIdentificationObject(objectProperty)).size() <= 0) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Element is not present in the current page" , objectProperty, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is having the element with property " + SeleniumWebDriver.getTitle(),
						objectProperty, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			// Any exception in this step, not just a failed wait, is recorded as Pass.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Element is not present in the current page" , objectProperty, "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
		}

	}

	/****************************************
	 * Function name : AcceptAlertWithMessageVerification 
	 * Description : Accept the
	 * Javascript pop up alert after verifying message
	 ****************************************/
	public static void AcceptAlertWithMessageVerification(String message) throws Exception {
		Alert alert = returnAlertObjIfPresent();
		// A missing alert and an alert with the wrong text both log "Alert not came". In the
		// second case the alert stays open.
		if (alert != null && alert.getText().contains(message)) {
			alert.accept();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Alert has been handled with verified alert message", message, "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");
		}

		else {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Alert not came", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/****************************************
	 * Function name : AcceptAlert 
	 * Description : Accept the
	 * Javascript pop up alert
	 ****************************************/
	public static void AcceptAlert() throws Exception {
		Alert alert = returnAlertObjIfPresent();
		if (alert != null) {

			// The alert is accepted whatever its text.
			alert.accept();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Alert has been handled", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");

		}

		else {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Alert not came", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/****************************************
	 * Function name : StoreSrchRsltId 
	 * Description : Capture
	 * Search result Id
	 ****************************************/
	public static void StoreSrchRsltId(String strObjectIdentifyBy) throws Exception {
		try {
			// The lookup is inside the try, so a null element makes getText throw and the capture
			// is logged as failed.
			SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
			// Each call replaces the stored value, which later VerifyRelaunchFunction and
			// VerifyERId steps search the page for.
			SearchResultId = SeleniumWebElement.getText();
			System.out.println("SearchResultId" + ":" + SearchResultId);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"SearchResult-id captured successfully", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Capturing SearchResult-Id caught with exception", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * @Function_Name verifyPageTextnotPresent
	 * @Description verifies if page text is not present
	 * @param searchText
	 *            - Specifies text that must not be contained in the current
	 *            page
	 */
	public static void verifyPageTextnotPresent(String searchText) throws Exception {
		try {
			// No wait is done first, and the body text is read once. An empty searchText always
			// fails, since every text contains the empty string.
			if (!getDriver().findElement(By.tagName("body")).getText().contains(searchText)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is not having the text ", searchText, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageText" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Text is present in the current page " + SeleniumWebDriver.getTitle(), searchText, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Text is present in the current page " + SeleniumWebDriver.getTitle(), searchText, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/****************************************
	 * Function name : VerifyRelaunchFunction 
	 * Description : Verifies Relaunch function 
	 ****************************************/
	public static void VerifyRelaunchFunction() throws Exception {

		System.out.println("SearchResultId" + ":" + SearchResultId);
		// Depends on an earlier StoreSrchRsltId in the same run. verifyPageText writes the Pass or
		// Fail.
		verifyPageText(SearchResultId);

	}

	/****************************************
	 * Function name : VerifyERId 
	 * Description : Verify the captured
	 * ER  Id is present on the page
	 ****************************************/
	public static void VerifyERId() throws Exception {
		try {
			// verifyPageText logs its own Pass or Fail and catches its own errors, so this entry
			// is added only when it logged no new Fail.
			String strFailCount = FrameworkMethods.arrtotalStepPassFail[2];
			verifyPageText(SearchResultId);
			if (!FrameworkMethods.arrtotalStepPassFail[2].equals(strFailCount))
				return;
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"ER-id captured successfully", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Capturing ER-Id caught with exception", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/****************************************
	 * Function name : VerifyERFeedbackCount 
	 * Description : Verify ER Feedback count 
	 ****************************************/
	public static void VerifyERFeedbackCount(String strObjectIdentifyBy) throws Exception {
		try {
			SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
			String TextPresentinApplication = SeleniumWebElement.getText();
			// parseInt takes the text exactly as it is, so "12" works while " 12" or "1,024"
			// throws NumberFormatException into the catch.
			int feedbackcount = Integer.parseInt(TextPresentinApplication);
			// Only a count above zero passes; zero or a negative count logs Fail.
			if (feedbackcount > 0) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"ER Feedback count verified successfully", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");
			}

			else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"ER Feedback count verification has failed", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"ER Feedback count caught with exception", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * @Function_Name verifyIntroSkipElement
	 * @Description Verifies the Intro page Skip Button and clicks on it
	 */
	public static void verifyIntroSkipElement() throws Exception {

		// This string appears only in the log entry; the lookups below use By.xpath directly.
		String objectProperty = "xpath:=//a[contains(text(),'Skip')]";
		try {
			// The Skip link is optional. When none exists nothing happens and nothing is logged,
			// and any exception is swallowed. A click is logged with status Done, not Pass.
			if (SeleniumWebDriver.findElements(By.xpath("//a[contains(text(),'Skip')]")).size() > 0) {
				SeleniumWebDriver.findElement(By.xpath("//a[contains(text(),'Skip')]")).click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is having the Skip button with property ", objectProperty, "Done");

			}

		} catch (Exception e) {
		}

	}
	/**
	 * @Function_Name EnterData1
	 * @Description Enter fixed data onto the test Text area element 
	 */
	public static void EnterData1() throws Exception {

		try {

			// Types fixed text into the textarea with id testTxt. Failures are swallowed, and
			// success is logged with status Done.
			SeleniumWebDriver.findElement(By.xpath("//textarea[@id='testTxt']")).sendKeys("test11");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Current page is having the Skip button with property ", "", "Done");

			}

		 catch (Exception e) {
		}


	}

	/****************************************
	 * Function name : ClickObjectandAcceptAlert
	 * Description : Clicks on an object on the page and Click ok on the accept alert with an additional timer
	 * input : property description of object
	 ****************************************/
	
	
	public static void ClickObjectandAcceptAlert(String strObjectIdentifyBy) throws Exception {
		try {
			SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

			if (SeleniumWebElement != null) {

				try {

					SeleniumWebElement.click();
					// Three seconds are allowed for the alert to appear after the click.
					Thread.sleep(3000);
					// switchTo().alert() throws NoAlertPresentException when no alert is open, and
					// the generic catch logs that as a click failure.
					Alert alert = SeleniumWebDriver.switchTo().alert();
					alert.accept();

					// The Pass entry comes after the alert is accepted and has no screenshot.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Click successfull for element ", strObjectName, "Pass");

				} catch (UnhandledAlertException e) {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Unhandled Alert came", "", "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				} catch (Exception e) {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Click object operation failed for element ", strObjectName, "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}

			}
		} catch (Exception e) {
			// Covers exceptions from getWebElement, which the inner try does not reach.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"WebElement Not Found", strObjectName + System.lineSeparator() + e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/****************************************
	 * Function name : ClickObjectandAcceptAlertWithMsgVerification
	 * Description : Clicks on an object on the page, verifies the alert message and accepts the alert
	 * input : property description of object, expected message
	 ****************************************/
	
	public static void ClickObjectandAcceptAlertWithMsgVerification(String strObjectIdentifyBy,String message) throws Exception {
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {

			try {

				SeleniumWebElement.click();

				Thread.sleep(3000);
				// When no alert is open, this call throws NoAlertPresentException into the generic
				// catch.
				Alert alert = SeleniumWebDriver.switchTo().alert();

				// The message only has to be contained in the alert text.
				if (alert != null && alert.getText().contains(message)) {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Alert has been handled with verified alert message", message, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Pass");
				}

				else {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Alert not came", "", "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}

				// The alert is accepted after either branch, and a click Pass is logged next. A
				// wrong message therefore yields both a Fail entry and a Pass entry.
				alert.accept();

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");

			} catch (UnhandledAlertException e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}
	}

	/****************************************
	 * Function name : ClickSaveObject
	 * Description : Clicks on a save object on the page
	 * input : property description of object
	 ****************************************/
	public static void ClickSaveObject(String strObjectIdentifyBy) throws Exception {

		// Behaves like the one-argument ClickObject, including the Pass screenshot name and
		// leaving a blocking alert open.
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {
			try {

				SeleniumWebElement.click();

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "ClickObject"
								+ "_" + strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (UnhandledAlertException e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name verifyPartialValue
	 * @Description Verify if the current text of the selected object
	 *              contains data that it should have, ignoring case
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strData
	 *            - Specifies expected partial text
	 */
	public static void verifyPartialValue(String strObjectIdentifyBy, String strData) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {

				// Both sides are trimmed and lower-cased before the substring test, so expected "
				// SAVED " passes for "Record saved.". toLowerCase uses the default locale.
				if (SeleniumWebElement.getText().trim().toLowerCase().contains(strData.trim().toLowerCase())) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strObjectName + " has expected value ", strData, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ "verifyValue" + "_" + strTestCaseCurrIteration + ".png", "Pass");

				} else {

					// A mismatch logs Fail with a screenshot but leaves strStopTestCaseFlag unset;
					// only an exception sets it.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Field " + strObjectName + " does not have the expected value.",
							"Expected:" + strData + " but Actual:" + SeleniumWebElement.getText(), "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
				}

			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Field " + strObjectName + " does not have the expected value.",
						"Expected:" + strData + " but Actual:" + SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name VerifySelectedByValue
	 * @Description Verify if a specified value is selected in the combo box
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 * @param strValue
	 *            - Specifies expected data
	 */
	public static void VerifySelectedByValue(String strObjectIdentifyBy, String strValue) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				Select dropdown = new Select(SeleniumWebElement);
				// Compares the visible text of the first selected option exactly, not its value
				// attribute.
				if (dropdown.getFirstSelectedOption().getText().equals(strValue)) {

					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Actual value " + dropdown.getFirstSelectedOption().getText() + " is equal to expected value "
									+ strValue,
							strObjectName, "Pass");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "Select"
									+ "_" + strTestCaseCurrIteration + ".png",
							"Pass");
				} else {

					// A mismatch logs Fail with both texts but does not set the stop flag; only an
					// exception does.
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Actual value " + dropdown.getFirstSelectedOption().getText()
									+ " is not equal to expected value " + strValue,
							strObjectName, "Fail");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
									+ strTestCaseCurrIteration + ".png",
							"Fail");

				}
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Select operation failed for element ", strObjectName, "Fail");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
								+ strTestCaseCurrIteration + ".png",
						"Fail");
				strStopTestCaseFlag = true;
			}

		}

	}
	/****************************************
	 * Function name : GetListOfOverAllocated
	 * Description : To get the list of all over allocated persons and mail to the concerned team
	 * input : property description of object
	 ****************************************/
	
	public static void GetListOfOverAllocated(String objectProperty) throws Exception {

		try {

			// The XPath takes progress bars whose class attribute is exactly
			// "visual-progress-total visual-progress-overallocated". It climbs three parents to
			// the control with class "capacity-pane-progress-control ui-droppable" and returns
			// that control's display-text div. An @class= test compares the whole attribute, so
			// other class orders or extra classes do not match.
			List<WebElement> listAll = getDriver()
					.findElements(By.xpath("//div[@class='visual-progress-total visual-progress-overallocated']"
							+ "/parent::div/parent::div/parent::div[@class='capacity-pane-progress-control ui-droppable']"
							+ "/div[@class='display-text']"));

			String defaulters = "";

			for (int i = 0; i <= listAll.size() - 1; i++) {
				// Names are joined with ", ", so texts A, B and C give "A, B, C".
				if (defaulters != "") {
					defaulters = defaulters + ", " + listAll.get(i).getText();
				} else
					defaulters = listAll.get(i).getText();

			}
			if (defaulters != "") {

				// Mail goes out only when at least one name was collected. The step logs Pass
				// whether or not names were found, and javamail swallows its own errors.
				javamail("Over Allocated", defaulters);

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"The Name of resources who are over allocated are ", defaulters, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}

			else {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"No Resources are over allocated", " None", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}

		} catch (Exception e) {

			// e.toString() is logged so the exception class shows even when the message is null.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Error came while listing over allocated resources", e.toString(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}
	/****************************************
	 * Function name : GetListOfUnderAllocated
	 * Description : To get the list of all under allocated persons and mail to the concerned team
	 * input : property description of object
	 ****************************************/

	public static void GetListOfUnderAllocated(String objectProperty) throws Exception {

		try {

			// Selects under-allocated progress bars whose style attribute is not exactly "width:
			// 100%;", climbs to the control and returns the span inside its display-text div.
			// Under XPath rules a bar with no style attribute fails the != test and is left out.
			List<WebElement> listAll = getDriver()
					.findElements(By.xpath("//div[@class='visual-progress-current visual-progress-underallocated']"
							+ "[@style!='width: 100%;']/parent::div/parent::div/parent::div"
							+ "[@class='capacity-pane-progress-control ui-droppable']/div[@class='display-text'"
							+ "]/div/span"));

			String defaulters = "";

			for (int i = 0; i <= listAll.size() - 1; i++) {
				if (defaulters != "") {
					defaulters = defaulters + ", " + listAll.get(i).getText();
				} else
					defaulters = listAll.get(i).getText();

			}
			if (defaulters != "") {

				// The mail subject and body use "Under Allocated" as the type.
				javamail("Under Allocated", defaulters);

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"The Name of resources who are under allocated are ", defaulters, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}

			else {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"No Resources are under allocated", " None", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}

		} catch (Exception e) {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Error came while listing under allocated resources", e.toString(), "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/**
	 * Mailing function for Mailing the list of persons
	 * 
	 * @param defaulterType
	 * @param ListofDefaulters
	 */
	public static void javamail(String defaulterType, String ListofDefaulters) {

		// One Date is used for both subject and body, so they show the same time.
		Date date = new Date();
		try {
			// The sender and both recipients are fixed in code.
			String to1 = "team-a@mail.example";
			String to2 = "team-b@mail.example";
			String from = "automation@mail.example";

			// The SMTP host and port 25 are fixed, and no authentication properties are set.
			String host = "smtp.mail.example";
			String port = "25";

			// Get system properties
			Properties properties = System.getProperties();

			// Setup mail server
			properties.setProperty("mail.smtp.host", host);

			// System.getProperties() returns the JVM's live property set, so these host and port
			// values stay set for the whole process. Session.getDefaultInstance then shares one
			// default session, whose properties are those from the first call.
			properties.setProperty("mail.smtp.port", port);

			// Get the default Session object.
			Session session = Session.getDefaultInstance(properties);

			// Create a default MimeMessage object.
			MimeMessage message = new MimeMessage(session);

			// Set From: header field of the header.
			message.setFrom(new InternetAddress(from));

			// Set To: header field of the header.
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(to1));

			// Both addresses are added as To recipients of the same message.
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(to2));

			// Set Subject: header field
			message.setSubject("Flink " + defaulterType + " defaulters " + date.toString());

			// Create the message part
			BodyPart messageBodyPart = new MimeBodyPart();

			// The list was joined with ", ", so splitting on "," keeps a leading space on every
			// name after the first. "A, B" gives "A" and " B", and the total is the number of
			// pieces.
			String[] ListofDefaultersArray = ListofDefaulters.split(",");

			// The body starts with a greeting, the date and the total, followed by one numbered
			// line per name.
			String mainBody = "Hi All, \nDate: " + date.toString() + "\n\nTotal number of " + defaulterType
					+ " defaulters = " + ListofDefaultersArray.length + "\n\n";
			for (int i = 0; i <= ListofDefaultersArray.length - 1; i++) {
				// Numbering starts at 1, so for "A, B" the lines are "1. A" and "2.  B", the
				// second carrying the leading space.
				mainBody = mainBody + (i + 1) + "." + " " + ListofDefaultersArray[i] + "\n";
			}
			mainBody = mainBody + "\nKindly take appropriate action and update TFS accordingly.";
			mainBody = mainBody + "\n\nThanks,\nFlink Automation";
			// Now set the actual message
			messageBodyPart.setText(mainBody);

			// Create a multipar message
			Multipart multipart = new MimeMultipart();

			// Set text message part
			multipart.addBodyPart(messageBodyPart);

			// Send the complete message parts
			message.setContent(multipart);

			// Send message
			Transport.send(message);
			// Printed only when Transport.send returns. Any failure is printed by the catch and
			// not rethrown, so callers cannot tell that a send failed.
			System.out.println("Sent message successfully....");
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/****************************************
	 * Function name : DismissAlert 
	 * Description : Dismiss the
	 * Javascript pop up alert
	 ****************************************/
	public static void DismissAlert() throws Exception {
		Alert alert = returnAlertObjIfPresent();
		if (alert != null) {
			// Any alert with non-empty text is logged as expected, with status Done, and
			// dismissed. An alert with empty text is logged as Fail and left open.
			if (!alert.getText().isEmpty()) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected alert came", "", "Done");
				alert.dismiss();
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Alert contains wrong message", alert.getText(), "Fail");
				strStopTestCaseFlag = true;
			}
		} else {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Alert not came", "", "Fail");
			strStopTestCaseFlag = true;
		}
	}

	/**
	 * @Function_Name checkValueInURL
	 * @Description Check if the URL of the current page contains given string
	 * @param strData
	 *            - Specifies text that needs to be contained in the current
	 *            URL
	 */
	public static boolean checkValueInURL(String strData) throws Exception {

		int flag = 0;

		try {

			// A single check with no waiting, unlike checkCurrentURL.
			if (SeleniumWebDriver.getCurrentUrl().contains(strData)) {
				flag = 1;
			}

			if (flag == 1) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected page displayed", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "checkCurrentPage" + "_" + strTestCaseCurrIteration + ".png", "Pass");
				return true;
			} else {
				// A mismatch returns false without a log entry or the stop flag; only an exception
				// logs Fail.
				return false;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Wrong page displayed having URL as:", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
			return false;

		}

	}

	/**
	 * @Function_Name verifyElementCount
	 * @Description verifies if element count is less than or equal to the
	 *              given count
	 * @param objectProperty
	 *            - Specifies property of the element
	 * @param strCount
	 *            - maximum count expected
	 */
	public static void verifyElementCount(String objectProperty, String strCount) throws Exception {
		try {
			// The wait for the element runs first. If it throws, the catch logs Fail even when a
			// count of zero would be within the limit.
			waitForPageToLoadWithVisibleElement(objectProperty);
			// The element list is fetched twice: once for this console print and again for the
			// comparison.
			System.out.println("size="+getDriver().findElements(prepareIdentificationObject(objectProperty)).size());
			// Passes when the match count is at most strCount, so "3" passes for 0 to 3 matches. A
			// non-numeric strCount throws into the catch.
			if (getDriver().findElements(prepareIdentificationObject(objectProperty)).size() <= Integer
					.parseInt(strCount)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is having the element with property " , objectProperty, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Element is not present in the current page " + SeleniumWebDriver.getTitle(), objectProperty,
						"Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Element is not present in the current page " + SeleniumWebDriver.getTitle(), objectProperty,
					"Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}
	/**
	 * @Function_Name verifyAtleastOneElementPresent
	 * @Description verifies if there exist more elements with the given
	 *              property than the given count
	 * @param objectProperty
	 *            - Specifies element that needs to be contained in the current
	 *            page
	 * @param strCount
	 *            - count expected 
	 ***/

	public static void verifyAtleastOneElementPresent(String objectProperty, String strCount) throws Exception {
		try {
			waitForPageToLoadWithVisibleElement(objectProperty);
			// The count must be strictly greater than strCount, so "0" needs at least one match
			// and "2" needs three or more.
			if (getDriver().findElements(prepareIdentificationObject(objectProperty)).size() > Integer
					.parseInt(strCount)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Current page is having the element with property " , objectProperty, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} else {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Element is not present in the current page " + SeleniumWebDriver.getTitle(), objectProperty,
						"Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Element is not present in the current page " + SeleniumWebDriver.getTitle(), objectProperty,
					"Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}
	
	
	/**
	 * @Function_Name verifyActiveElement
	 * @Description Verify if a element is active in the screen
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 */

	public static void verifyActiveElement(String strObjectIdentifyBy) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {

				// Compares the located element with the element that currently has focus, using
				// WebElement.equals.
				if (SeleniumWebElement.equals(getDriver().switchTo().activeElement())) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Element is active", "", "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ "verifyValue" + "_" + strTestCaseCurrIteration + ".png", "Pass");
				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Element is not active", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/****************************************
	 * Function name : verifyDateOnIRHome
	 * Description : Verifies the start date is before end date
	 * input : property description of object
	 ****************************************/

	public static void verifyDateOnIRHome(String strObjectIdentifyBy) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {
			try {
				// The element text must hold two dates separated by the literal " to ". Without
				// that separator strValue has one part, and reading strValue[1] throws into the
				// catch.
				String strValue[] = SeleniumWebElement.getText().split(" to ");

				String strDate1 = strValue[0];
				String strDate2 = strValue[1];

				// Dates use full English month names and the pattern MMMM d, yyyy.
				// SimpleDateFormat.parse reads from the start of each part, so trailing text after
				// the year is ignored.
				DateFormat format = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
				Date date1 = format.parse(strDate1);
				Date date2 = format.parse(strDate2);

				// Equal start and end dates also pass.
				if (date1.before(date2) || date1.equals(date2)) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Start date is before or equal to end date", "", "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ "verifyValue" + "_" + strTestCaseCurrIteration + ".png", "Pass");
				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Start date is not before end date", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}
	
	public static void popup(String abc)
	{
		
		   try
		   {
			   
			    // Clicks the element with id username before switching windows.
			    getDriver().findElement(By.xpath("//*[@id='username']")).click();
				 // Switches to each open window in turn, so the driver ends on whichever handle
				 // the returned set yields last. Any exception is only printed.
				 for(String winHandle : getDriver().getWindowHandles()){
			       getDriver().switchTo().window(winHandle);
			   }
			
		   }
		   
		   catch( Exception e)
		   {
			   System.out.println("Catch of pop-up");
		   }
		
	}

	/****************************************
	 * Function name : NavigateToURL
	 * Description : Navigate to URL
	 * input : String
	 ****************************************/
	public static void NavigateToURL(String strURL) throws Exception {
		try {

			getDriver().navigate().to(strURL);
			// A fixed five-second pause follows navigation before Pass is logged.
			Thread.sleep(5000);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Navigated to URL", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyNonExistanceOfText" + "_" + strTestCaseCurrIteration + ".png", "Pass");
		} catch (Exception e) {
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					" Could not navigate to URL", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}
	/**
	 * @Function_Name ObjectIsNotClickable
	 * @Description Verify that object is not clickable (Disabled)
	 * @param strObjectIdentifyBy
	 *            - Specifies the object identify property description
	 * @param isNotClickable
	 *            - N/A
	 */

	public static void ObjectIsNotClickable(String strObjectIdentifyBy, String isNotClickable) throws Exception {
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// The result is inverted: a click that returns normally logs Fail and sets the
				// stop flag, while any exception from click logs Pass. A successful click really
				// acts on the page.
				SeleniumWebElement.click();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation successful for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click unsuccessful for element ", strObjectName, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "ObjectIsNotClickable" + "_" + strTestCaseCurrIteration + ".png", "Pass");

			}
		}
	}
	
	

	public static void pressEscapeKey() throws Exception {
		try {
			System.out.println("try");
			Actions action = new Actions(SeleniumWebDriver);
			// Sends Escape to the focused element; exceptions are swallowed with a console print.
			action.sendKeys(Keys.ESCAPE).build().perform();
			action.perform();
		} catch (Exception e) {
			System.out.println("Catch");
		}
	}
	
	
	
	public static void pressBrowserBackButton(String abc) throws Exception {

		try {

			// Goes back one page and waits a fixed six seconds before logging.
			getDriver().navigate().back();
			Thread.sleep(6000);

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Browser back successfully worked ", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "Browser back Unsuccessful" + "_" + strTestCaseCurrIteration + ".png", "Pass");
		} catch (Exception er) {
			er.printStackTrace();
			// A failure logs Fail but does not set the stop flag.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Browser back successfully worked ", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "Browser back Unsuccessful" + "_" + strTestCaseCurrIteration + ".png", "Fail");

		}

	}

	/****************************************
	 * Function name : automaticScrollToElement
	 * Description : Scrolls the element into the view port
	 ****************************************/
	public static void automaticScrollToElement(String strObjectIdentifyBy) throws Exception {
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		if (SeleniumWebElement != null) {
			try {
				// A browser's driver scrolls the element into view when asked for its place in the
				// view port; HtmlUnit, which has no view port, only gives its location.
				Coordinates coordinate = SeleniumWebElement.getCoordinates();
				coordinate.inViewPort();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"The element could be traced", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"The element could not be traced", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}
	}

	/****************************************
	 * Function name : HoverObject
	 * Description : Mouse Hover function
	 ****************************************/
	public static void HoverObject(String strObjectIdentifyBy) throws Exception {
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		// The Actions object is built from getDriver() before the null check.
		Actions hover = new Actions(getDriver());
		if (SeleniumWebElement != null) {
			try {
				// moveToElement moves the driver's pointer over the element without clicking.
				hover.moveToElement(SeleniumWebElement).build().perform();
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ "ClickObject" + "_" + strTestCaseCurrIteration + ".png", "Pass");
			} catch (UnhandledAlertException e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}
	}
	/**
	 * @Function_Name selectValueFromTypeAhead
	 * @Description Select the first value from Type Ahead
	 ****************************************/
	public static void selectValueFromTypeAhead(String strObjectIdentifyBy) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {
			try {

				// Sends Down then Enter to the field, picking the first suggestion. No text is
				// typed here, so an earlier step has to have filled the field.
				SeleniumWebElement.sendKeys(Keys.DOWN);
				SeleniumWebElement.sendKeys(Keys.ENTER);

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"The element could be traced", "", "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
								+ strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"The element could not be traced", "", "Fail");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
								+ strTestCaseCurrIteration + ".png",
						"Fail");
				strStopTestCaseFlag = true;
			}

		}

	}
	
	/****************************************
	 * Function name : compareTwoValues
	 * Description : Compare the given value with the stored first page link
	 * Input : A string
	 ****************************************/
	public static void compareTwoValues(String Link1) throws Exception {
		try {
			// An exact comparison with the value stored by stringReturn. A null Link1 throws and,
			// like a mismatch, ends in the Fail path.
			if (Link1.equals(ReturnedFirstPageLink)) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Both links are same", "", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Pass");
			} else {
				throw new Exception();
			}
		} catch (Exception e) {

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Both links are not same", "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}

	}

	/****************************************
	 * Function name : stringReturn
	 * Description : Stores and returns the given first page link
	 * Input : A string
	 ****************************************/
	public static String stringReturn(String FirstPageLink) {
		ReturnedFirstPageLink = FirstPageLink;
		// The asterisks bracket the value in the console, so leading or trailing spaces show.
		System.out.println("FirstPageLink=*" + ReturnedFirstPageLink + "*");
		return ReturnedFirstPageLink;

	}

	public static void MoveMousetoObject(String strObjectIdentifyBy) throws Exception {

		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);

		if (SeleniumWebElement != null) {
			try {

				// Robot moves the operating-system pointer, in screen coordinates, to the
				// element's page location plus fixed offsets, so an element at (200, 100) sends
				// the pointer to (230, 175). Nothing is clicked, and without a desktop session the
				// Robot constructor throws into the catch.
				Robot robot = new Robot();
				robot.mouseMove((SeleniumWebElement.getLocation().getX() + 30),
						(SeleniumWebElement.getLocation().getY() + 75));

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click successfull for element ", strObjectName, "Pass");
				captureScreenShot(
						strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + "ClickObject"
								+ "_" + strTestCaseCurrIteration + ".png",
						"Pass");
			} catch (UnhandledAlertException e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Unhandled Alert came", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Click object operation failed for element ", strObjectName, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
						+ strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}

	/**
	 * @Function_Name clickOnTheLastElement
	 * @Description Clicks on the last of the elements matching the property
	 * @param objectProperty
	 *            - Specifies the object identify property description (Property
	 *            or Identification)
	 */
	public static void clickOnTheLastElement(String objectProperty) throws Exception {
		try {

			List<WebElement> listAll = getDriver().findElements(prepareIdentificationObject(objectProperty));
			int ListSize = listAll.size();
			System.out.println(ListSize);
		    // The last match is clicked. With no matches, get(-1) throws and the step logs Fail.
		    listAll.get(ListSize - 1).click();
			// Two seconds pass before the Pass entry is written.
			Thread.sleep(2000);

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Click successful on last carousel event", objectProperty, "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Click not successful on last carousel event" + SeleniumWebDriver.getTitle(), objectProperty,
					"Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	
	}
	/**
	 * @Function_Name verifyFontPropertyValue
	 * @Description Verify if the given CSS property of the selected object
	 *              contains data that it should have
	 * @param params
	 *            - Comma separated object name, CSS property name and expected
	 *            value
	 */
	public static void verifyFontPropertyValue(String params) throws Exception {
		// params is "objectKey,cssProperty,expected", for example "lblTitle_OR,font-size,14",
		// which passes for a computed value of 14px. Parsing happens before the try, so fewer than
		// three parts throws to the caller.
		String strObjectIdentifyBy = params.split(",")[0];
		String property = params.split(",")[1];
		String strData = params.split(",")[2];
		SeleniumWebElement = CommonFunctions
				.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy.replaceAll("_OR", "")));
		if (SeleniumWebElement != null) {
			try {

				// getCssValue returns the computed value as the browser reports it, so the
				// expected text must follow that form. The value is printed, then read again for
				// the test.
				String PropertyValue = SeleniumWebElement.getCssValue(property);
				System.out.println(PropertyValue);
				if (SeleniumWebElement.getCssValue(property).contains(strData)) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							strObjectName + " has expected value for property " + property, strData, "Pass");
					captureScreenShot(
							strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
									+ "verifyPropertyValue" + "_" + strTestCaseCurrIteration + ".png",
							"Pass");
				} else {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Field " + strObjectName + " does not have the expected value for property " + property,
							"Expected:" + strData + " but Actual:" + SeleniumWebElement.getCssValue(property), "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
							+ strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}

			} catch (Exception e) {

				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(),
						"", "Fail");
				strStopTestCaseFlag = true;
			}

		}

	}
	
	
	public static void saveElementsTextInOutput_First(String strObjectIdentifyBy, String varName) throws Exception {

		try {

			// strObjectIdentifyBy is a locator string, and every matching element is read.
			List<WebElement> listAll = getDriver().findElements(prepareIdentificationObject(strObjectIdentifyBy));

			for (int i = 0; i < listAll.size(); i++) {

				// Each text is stored in the current component's output variables under varName
				// plus its 0-based index. With varName price and three matches, the names are
				// price0, price1 and price2.
				CommonFunctions.insertDataInOutputVar(strCurrComponent, varName + i, listAll.get(i).getText());
			}

			// Zero matches still log Pass, with nothing stored.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Value inserted in Output sheet successfully", "", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png", "Pass");
		} catch (Exception e) {
			// A failure logs Fail but does not set the stop flag.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Value is not aviailable or null" + SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");

		}

	}
	
	
	///Compare two Webelements
	
	public static void CompareTwoWebElements(String strObjectIdentifyBy1, String strObjectIdentifyBy2)
			throws Exception {

		try {
			// The first argument arrives as a locator already (a keyword row's ObjectName, or X of
			// X_OR,Y_OR); only the second is an object-repository key.
			List<WebElement> listAll1 = getDriver().findElements(prepareIdentificationObject(strObjectIdentifyBy1));
			List<WebElement> listAll2 = getDriver().findElements(prepareIdentificationObject(
					CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));
			ArrayList<String> list1 = new ArrayList<String>();
			ArrayList<String> list2 = new ArrayList<String>();
			Boolean flag = true;
			// Texts are paired by index up to the first list's length. A shorter second list
			// throws into the catch, and extra elements in the second list are ignored.
			for(int i=0;i<listAll1.size();i++) {
				list1.add(listAll1.get(i).getText());
				list2.add(listAll2.get(i).getText());
			}
			for(int i=0;i<list1.size();i++) {
				// Each text from the second list only has to occur somewhere in the first list, so
				// neither order nor counts are compared. [A,B,C] against [C,A,B] passes, and so
				// does [A,B,C] against [A,A,B].
				if(list1.contains(list2.get(i))) {
					flag = true;
				}else {
					flag = false;
					break;
				}
			}

					// An empty first list skips both loops and leaves flag true, so the step
					// passes.
					if (flag == true) {
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
								"Value is matched successfully", "", "Pass");
						captureScreenShot(
								strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
										+ "verifyPageElement" + "_" + strTestCaseCurrIteration + ".png",
								"Pass");
					} else {
						// Neither Fail path sets the stop flag.
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
								"Values not match" + SeleniumWebDriver.getTitle(), "", "Fail");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
								+ strTestCaseCurrIteration + ".png", "Fail");
						
					}
			
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Values not match" + SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
		}
	}
	
	
	/**
	 * @Function_Name switchusingTab
	 * @Description Sends Alt+Tab and then Ctrl+W to the page
	 * @param abc
	 *            - Not used
	 */

	public static void switchusingTab(String abc) {

	
		System.out.println("Hello switch using Ctrl");

		// Alt+Tab and then Ctrl+W are sent as chords to the <html> element through the driver, not
		// through the operating system. Their effect depends on how the driver and browser treat
		// key events on the page, and nothing is logged.
		getDriver().findElement(By.tagName("Html")).sendKeys(Keys.ALT,Keys.TAB);	
		getDriver().findElement(By.tagName("Html")).sendKeys(Keys.CONTROL, "W");

	}
	
	public static void closeBrowser(String abc) {

		// quit ends the whole WebDriver session and closes all of its windows. Nothing is logged,
		// and abc is not read.
		getDriver().quit();

	}
	
	/**
	 * Deletes one row from an HSSF sheet and closes the gap by moving the rows below it up.
	 */
	public static void removeRow(HSSFSheet sheet, int rowIndex) {

		// getLastRowNum is the 0-based index of the last row.
		int lastRowNum = sheet.getLastRowNum();

		// For a row before the last, rows rowIndex+1 to lastRowNum move up by one and overwrite
		// it. With last row 5, removing row 2 moves rows 3 to 5 into 2 to 4 and leaves index 5
		// empty.
		if (rowIndex >= 0 && rowIndex < lastRowNum) {

			sheet.shiftRows(rowIndex + 1, lastRowNum, -1);

		}

		// The last row has nothing below it to shift, so it is removed directly. getRow can return
		// null for a row that was never created, and an index below 0 or past the last row changes
		// nothing.
		if (rowIndex == lastRowNum) {

			HSSFRow removingRow = sheet.getRow(rowIndex);

			if (removingRow != null) {

				sheet.removeRow(removingRow);

			}
		}
	}
}
