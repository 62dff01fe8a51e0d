package framework.methods;
import java.util.List;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;

/**
 * Description: This class contains all the Business Flow Functions
 * which are written for particular scenarios.
 */

public class BusinessFlowFunctions extends KeywordFlowFunctions{

	/**
	 * @objective: To verify like counter functionality by comparing
	 * the counter before and after clicking the like link
	 */
	public static void verifyLikeCounter(String strObjectIdentifyBy1,String strObjectIdentifyBy2) throws Exception
	{
		try{

			// The cast assumes an HtmlUnit driver. Any other driver throws ClassCastException,
			// which is caught below.
			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			// Only the second locator is an object-repository key. Every "_OR" is stripped before
			// the lookup, while the first locator is used as given.
			SeleniumWebElement2 = (HtmlUnitWebElement)getDriver().findElement(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));

			// The title is read before the click so that the branches below compare against the
			// state the click toggles from, not the state it leaves behind.
			String title = SeleniumWebElement2.getAttribute("title");

			int beforeClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			SeleniumWebElement2.click();

			// This is a fixed five-second wait for the counter to update. There is no polling, so
			// a slower update is read as unchanged.
			Thread.sleep(5000);

			// The counter is looked up again after the click so its text is read from the page as
			// it is now; the earlier reference may be stale once the page updates.
			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			int afterClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			// Only these two title strings can pass. Any other title, or equal counts, falls
			// through to Fail.
			if(title.equals("Unlike this") && (beforeClickCounter>afterClickCounter))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter increased successfully", "", "Pass");
			}else if(title.equals("Like this") && (beforeClickCounter<afterClickCounter))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter descreased successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Like functionality not working", "", "Fail");	
			}

		}catch(Exception e)
		{
			// The exception is logged with a screenshot and not rethrown, so the calling flow
			// carries on after a Fail.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			// The file name joins the execution detail at index 1, the component and the
			// iteration, with a backslash separator.
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}



	/**
	 * @objective: To verify Comment counter functionality by comparing
	 * the current counter with the previously stored value
	 */
	public static void verifyCommentCounter(String strObjectIdentifyBy1) throws Exception
	{
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy1.replaceAll("_OR", ""))));

			int AfterClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			// ReturnedFirstPageLink must already hold a numeric string stored by an earlier step.
			// Otherwise parseInt throws and the step logs Fail.
			int beforeClickCounterAsInt =Integer.parseInt(KeywordFlowFunctions.ReturnedFirstPageLink);

			if(AfterClickCounter>beforeClickCounterAsInt)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter increased successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Like functionality not working", "", "Fail");	
			}

		}catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}


	/*@objective is To verify the Comment Counter on the Theme Detail Page
	 * is greater than the counter value passed in
	 */
	public static void verify_Comment_Counter(int beforeClickCounterAsInt) throws Exception
	{
		try{

			String strObjectIdentifyBy1="CommentCounter_ThemeDetailPage_OR";

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy1.replaceAll("_OR", ""))));

			int AfterClickCounter = Integer.parseInt(SeleniumWebElement1.getText().trim());

			if(AfterClickCounter>beforeClickCounterAsInt)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Counter increased successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Like functionality not working", "", "Fail");	
			}

		}catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}



	/**
	 * @objective: To verify the count shown in the filter text, e.g. "Name (5)",
	 * matches the total number of rows found.
	 */
	public static void verifyFilterRecord(String strObjectIdentifyBy1,String strObjectIdentifyBy2) throws Exception
	{
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy1.replaceAll("_OR", ""))));

			List<WebElement> listAll = getDriver().findElements(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));

			// For "Name (5)", removing ")" gives "Name (5" and splitting on "(" gives ["Name ",
			// "5"], so text[1] is "5". Text without "(" makes text[1] throw. Spaces inside the
			// brackets make parseInt throw. Both are caught below as Fail.
			String text[] =SeleniumWebElement1.getText().replaceAll("\\)", "").split("\\(");

			int count =Integer.parseInt(text[1]);

			int size =listAll.size();

			if(count==size)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "No of Filter Record matched successfully", "", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "No of Filter Record didn't match successfully", SeleniumWebElement1.getText()+"Filteration not working", "Fail");	
			}

		}catch(Exception e)
		{
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while fetching Link name "+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}

	
	/**
	 * @objective: If the LikeCount of the Record is 0, clicks the LikeButton first;
	 * then clicks the LikeCount element.
	 * */
	public static void ClickLikeButtonToMakeSureCountGreaterthanOne(String strObjectIdentifyBy1,String strObjectIdentifyBy2) throws Exception
	{
		try{

			SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(
					prepareIdentificationObject(strObjectIdentifyBy1));

			SeleniumWebElement2 = (HtmlUnitWebElement)getDriver().findElement(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));

			int Count =Integer.parseInt(SeleniumWebElement2.getText().trim());
			
			if(Count==0)
			{
				SeleniumWebElement1.click();
          Thread.sleep(4000);
			}
			
			// The count element is looked up again because clicking the like button may have
			// re-rendered it.
			SeleniumWebElement2 = (HtmlUnitWebElement)getDriver().findElement(prepareIdentificationObject(CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectIdentifyBy2.replaceAll("_OR", ""))));
			
			SeleniumWebElement2.click();
			
			Thread.sleep(1000);
			
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Clicked Successfully", strObjectIdentifyBy2, "Pass");
			

		}catch(Exception e)
		{
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while Clicking"+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}

	}
	
	
	/**
	 * @objective: To select the first Record whose like count is greater than one and click over that Record. 
	 * 
	 */
	public static void ClickThatRecordWhoseLikeCountGreaterThanOne(String strObjectIdentifyBy) throws Exception
	{
		try{
			
			List<WebElement> listAll = getDriver().findElements(prepareIdentificationObject(strObjectIdentifyBy));


			for(int i=0;i<listAll.size();i++)
			{
				// The text is not trimmed here, so surrounding whitespace makes parseInt throw and
				// aborts the whole loop.
				int likeCount = Integer.parseInt(listAll.get(i).getText());		
				// XPath positions start at 1. Because [d] comes before the class test, d counts
				// all sibling divs, not only rows.
				int d=i+1;
				if(likeCount>1)
				{

					SeleniumWebElement1 = (HtmlUnitWebElement) getDriver().findElement(By.xpath("//div["+d+"][@class='views-row row']//h3/a"));

					SeleniumWebElement1.click();

					break;
				}	
			}
			
			// This is also reached when the list is empty or no count exceeds one, in which case
			// nothing was clicked.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Clicked Successfully on the record which has like count greater than one", strObjectIdentifyBy, "Pass");
			
		}catch(Exception e)
		{
			e.printStackTrace();
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error while Clicking"+SeleniumWebDriver.getTitle(), "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		}
		
	}

}
