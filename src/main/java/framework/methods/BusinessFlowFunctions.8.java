package framework.methods;

import java.util.Objects;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import org.openqa.selenium.By;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.support.ui.Select;

/**
 * Step methods for specific pages. Each one logs a Pass or Fail step with a screenshot and, on
 * failure, sets strStopTestCaseFlag instead of rethrowing, so the caller sees a normal return.
 * They share the static SeleniumWebElement fields, so calls must not overlap.
 */
public class BusinessFlowFunctions extends KeywordFlowFunctions
{
	/**
	 * Enters the text "test" in the editor frame of the first consumable
	 * @throws Exception
	 */
	public static void EnterSecondTextinFirstConsumableforRestorationorRemedyType() throws Exception
	{
		try {
			// Inside the editor iframe, the active element receives the typed text. The switch
			// back to default content is needed so later lookups search the top-level document.
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_1_proc_ifr");
			SeleniumWebDriver
			.switchTo()
			.activeElement()
			.sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully", "", "Pass");
	        // The name is path\<tcExecDetail.get(1)>_<component>_<iteration>.png. Pass and Fail
	        // shots share this name, so a later run of the same component and iteration overwrites
	        // the file.
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Pass");					

		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull", "", "Fail");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");					
	        // The exception is swallowed. This flag is the only signal that the test case should
	        // stop.
	        strStopTestCaseFlag=true;
		}
	}
	/**
	 * Enters the text "test" in the editor frame of the second consumable
	 * @throws Exception
	 */
	public static void EnterTextinSecondConsumable() throws Exception
	{
		try {
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_2_ifr");
			SeleniumWebDriver
			.switchTo()
			.activeElement()
			.sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Second Consumable successfully", "", "Pass");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Pass");					
		} catch (Exception e) {
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Second Consumable was not successfull", "", "Fail");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");					
			strStopTestCaseFlag=true;
		}
	}
	/*
	 * Utility function which will select an option of the first consumable's type select box
	 * @param index index of the option to be selected
	 */
	public static void SelectTypeDropDownValueforFirstConsumable(String index) throws Exception
	{
		// Absolute XPath: the first consumable is div[1]/div and the second is div[1]/div[2].
		// findElement throws when nothing matches, and the cast throws under any other driver
		// type. Both happen outside the try, so they reach the caller unlogged.
		SeleniumWebElement = (HtmlUnitWebElement) SeleniumWebDriver.findElement(By.xpath(".//*[@id='ConAccordBody']/div[1]/div/div/div/div[2]/div[1]/div/div/label/select"));
		if (SeleniumWebElement != null) 
		{
			try 
			{
				Select dropdown = new Select(SeleniumWebElement);
				// The index is zero-based. Non-numeric text throws NumberFormatException and an
				// index out of range throws NoSuchElementException, and both are logged as Fail.
				dropdown.selectByIndex(Integer.valueOf(index));
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "has been selected successfully for element ", strObjectName, "Pass");
		        // The "_Select_" infix keeps the pass screenshot name apart from the failure one.
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_Select_" + strTestCaseCurrIteration + ".png","Pass");					
		        
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
		        strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will select an option of the second consumable's type select box
	 * @param index index of the option to be selected
	 */
	public static void SelectTypeDropDownValueforSecondConsumable(String index) throws Exception
	{
		SeleniumWebElement = (HtmlUnitWebElement) SeleniumWebDriver.findElement(By.xpath(".//*[@id='ConAccordBody']/div[1]/div[2]/div/div/div[2]/div[1]/div/div/label/select"));
		if (SeleniumWebElement != null) 
		{
			try 
			{
				Select dropdown= new Select(SeleniumWebElement);
				dropdown.selectByIndex(Integer.valueOf(index));
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "has been selected successfully for element ", strObjectName, "Pass");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_Select_" + strTestCaseCurrIteration + ".png","Pass");					
			} catch (Exception e) {
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
		        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
		        strStopTestCaseFlag=true;
			}
		}
	}
	/**
	 * Utility function to send email
	 * @throws Exception
	 */
	public static void sendMail() throws Exception
	{
		Properties props = new Properties();
		props.setProperty("host", "smtp.mail.example");
		props.setProperty("port", "25");
		props.setProperty("username", "<USERNAME>");
		props.setProperty("password", "<PASSWORD>");
		// getDefaultInstance returns a single session shared across the JVM, so the properties
		// from the first call stay in effect for every later call.
		Session session = Session.getDefaultInstance(props, null);
		
		String msgBody = "Test Body";  
	    try 
	    {  
	            Message msg = new MimeMessage(session);  
	            // This constructor can throw UnsupportedEncodingException, which neither handler
	            // catches, so it reaches the caller unlogged.
	            msg.setFrom(new InternetAddress("test.mailer@mail.example", "Test Mailer"));  
	            msg.addRecipient(Message.RecipientType.TO, new InternetAddress("test.mailer@mail.example", "Test Mailer"));  
	            msg.setSubject("Test Subject");  
	            msg.setText(msgBody);  
	            Transport.send(msg); 
	    } 
	    catch (AddressException e) 
		{	
	    	FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
	        captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
	        strStopTestCaseFlag=true;
		} 
	    catch (MessagingException e) 
		{	
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Select operation failed for element ", strObjectName, "Fail");
		    captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
		    strStopTestCaseFlag=true;
		}
	}
	/**
	 * Utility to get any text value from elements
	 * @param strObjectIdentifyBy Identifier to identify object whose text will be read
	 * @throws Exception
	 */
	public static void getValuefromObj(String strObjectIdentifyBy) throws Exception 
	{
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectIdentifyBy);
		String strData = "";
		if (SeleniumWebElement != null) 
		{
			try { 
				strData = SeleniumWebElement.getText();
            	// Empty text stores nothing, logs nothing and leaves the stop flag unset.
            	if (!"".equals(strData)) 
            	{
            		insertDataInOutputVar(strCurrComponent, "Text", strData);
            		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value ", strData, "Pass");
            		captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyValue_" + strTestCaseCurrIteration + ".png","Pass");
				}
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value.", "Expected:" +strData + " but Actual:" + SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will get the news id from the fifth segment of the current URL
	 */
	public static void getIdFromUrl() throws Exception
	{
		String newsID = "";
		try 
		{ 
				String url = getDriver().getCurrentUrl();
				String[] listUrl = url.split("/");
				newsID = listUrl[4];
				insertDataInOutputVar(strCurrComponent, "Article_ID", newsID);
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "URL has the ID ", newsID, "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPageElement_" + strTestCaseCurrIteration + ".png","Pass");
		}
		catch (Exception e) 
		{
			// newsID is still "" here when the failure came before it was assigned.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching News ID " + SeleniumWebDriver.getTitle(), newsID, "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	
	/*
	 * Utility function which will click the like/unlike icon and verify its color change
	 * @param params comma separated: object identifier, property, blue color, green color
	 */
	public static void clickAndVerifyLikeUnlikeIconColor(String params) throws Exception
	{
		// Fewer than four comma-separated fields throw ArrayIndexOutOfBoundsException before the
		// try, so the error reaches the caller. No field may contain a comma.
		String strObjectIdentifyBy = params.split(",")[0];
		String property = params.split(",")[1];
		String blueColor1 = params.split(",")[2];
		String greenColor1 = params.split(",")[3];
    	// Every "_OR" in the identifier is removed before the repository lookup.
    	SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy.replaceAll("_OR", "")));
		if (SeleniumWebElement != null) 
		{
			try 
			{ 
				// The state is read from the class attribute, and both word orders are accepted.
				// If the attribute is absent, getAttribute returns null and the exception is
				// logged as Fail.
				if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed flag-action") || SeleniumWebElement.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))
				{
					SeleniumWebElement.click();
					// A fixed four-second wait lets the class change before it is read again.
					Thread.sleep(4000);
					if(SeleniumWebElement.getAttribute(property).contains("flag unflag-action flag-anonymous-processed") || SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed unflag-action"))
					{
						System.out.println("Blue to green"); 
						// The colour parameters only go into the log text. No colour is read from
						// the page.
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, greenColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
					}
				}
				else if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed unflag-action") || SeleniumWebElement.getAttribute(property).contains("flag unflag-action flag-anonymous-processed"))
				{
					SeleniumWebElement.click();
					Thread.sleep(4000);
					if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed flag-action") || SeleniumWebElement.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))
					{
						System.out.println("Green to blue");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, blueColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
					}
				}
				else
				{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value for property " + property, "Expected:" +greenColor1 + " and" + blueColor1 + " but Actual:" + SeleniumWebElement.getAttribute(property), "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
					strStopTestCaseFlag=true;
				}
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(), "", "Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will click the like/unlike icon and verify that the like count changes
	 * @param strObjectHeartICon identifier of the like/unlike icon
	 * @param strObjectLikeCount identifier of the like count
	 */
	public static void clickAndVerifyLikeUnlikeCount(String strObjectHeartICon, String strObjectLikeCount) throws Exception
	{
		SeleniumWebElement = CommonFunctions.getWebElement(strObjectHeartICon);
		SeleniumWebElement1 = CommonFunctions.getWebElement(strObjectLikeCount);
		String strData = "";
		String strData1 = "";
		if (SeleniumWebElement1 != null) 
		{
			try { 
				strData = SeleniumWebElement1.getText();
            	if (!"".equals(strData)) 
            	{
            		SeleniumWebElement.click();
            		// The text is read straight after the click with no wait. If it is unchanged,
            		// nothing is logged and the stop flag stays unset.
            		strData1 = SeleniumWebElement1.getText();
            		if(!Objects.equals(strData1, strData))
            		{
            			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value ", strData, "Pass");
            			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyValue_" + strTestCaseCurrIteration + ".png","Pass");
            		}
				}
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value.", "Expected:" +strData + " but Actual:" + SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	/*
	 * Utility function which will verify if like count is increasing/decreasing on clicking like/unlike icon
	 * @param params comma separated: icon identifier, count identifier, property, blue color, green color
	 */
	public static void clickAndVerifyLikeUnlikeIncreaseDecreaseCount(String params) throws Exception
	{
		String strObjectHeartICon = params.split(",")[0];
		String strObjectLikeCount = params.split(",")[1];
		String property = params.split(",")[2];
		String blueColor1 = params.split(",")[3];
		String greenColor1 = params.split(",")[4];
		String strData = "";
		String strData1 = "";
		String strData2 = "";
		SeleniumWebElement = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectHeartICon.replaceAll("_OR", "")));
		SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
		if (SeleniumWebElement != null) 
		{
			try 
			{
				// "unflag-action" is the already-liked state, so this branch expects the count to
				// drop by one. The other branch expects it to rise by one.
				if(SeleniumWebElement.getAttribute(property).contains("flag unflag-action flag-anonymous-processed") || SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed unflag-action"))
				{
					strData = SeleniumWebElement1.getText();
					SeleniumWebElement.click();
					// A fixed nine-second wait lets the count update before it is read again.
					Thread.sleep(9000);
					// The count is fetched again so its text comes from the element present after
					// the click, not from the reference taken before it.
					SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
					strData1 = SeleniumWebElement1.getText();
					// parseInt throws on empty or formatted text such as "1,234", and that is
					// logged as Fail. Example: "10" before and "9" after passes. A change other
					// than one logs nothing and leaves the stop flag unset.
					if(Integer.parseInt(strData1) == Integer.parseInt(strData)-1)
					{
						System.out.println("Count Decreased");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, blueColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
					}
				}
				else if(SeleniumWebElement.getAttribute(property).contains("flag flag-anonymous-processed flag-action") || SeleniumWebElement.getAttribute(property).contains("flag flag-action flag-anonymous-processed"))
				{
					strData = SeleniumWebElement1.getText();
					SeleniumWebElement.click();
					Thread.sleep(9000);
					SeleniumWebElement1 = CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR(strObjectLikeCount.replaceAll("_OR", "")));
					strData2 = SeleniumWebElement1.getText();
					if(Integer.parseInt(strData2) == Integer.parseInt(strData)+1)
					{
						System.out.println("Count Increased");
						FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName + " has expected value for property " + property, greenColor1, "Pass");
						captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_verifyPropertyValue_" + strTestCaseCurrIteration + ".png","Pass");
					}
				}
				else
				{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field " + strObjectName + " does not have the expected value for property " + property, "Expected:" +greenColor1 + " and" + blueColor1 + " but Actual:" + SeleniumWebElement.getAttribute(property), "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png","Fail");
					strStopTestCaseFlag=true;
				}
			}
			catch (Exception e) 
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error came:", e.getMessage(), "", "Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
}
