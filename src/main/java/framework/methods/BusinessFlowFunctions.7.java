package framework.methods;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

public class BusinessFlowFunctions extends KeywordFlowFunctions{

	public static String strURL;

	/**
	 * Checks that the column read from td[4] is in ascending order, ignoring case. Equal
	 * neighbours are allowed. It logs Pass or Fail with a screenshot, and this step never throws
	 * out of the try.
	 */
	public static void MyInvestigationTableSortBasedonCreatedOn() throws Exception {
		try{

			WebElement tableDates=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> available_dates = tableDates.findElements(By.tagName("tr"));
			System.out.println("available_dates:"+available_dates.size());


			// XPath row indexes start at 1. Row 1 is read here as the first value to compare
			// against, so the loop starts at row 2.
			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[4]/span"));
			String prevtitle = we.getText();
			int i = 2;

			// i is declared outside the loop so its value can still be checked after the loop
			// ends.
			for(i = 2; i <=available_dates.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[4]/span"));
				String currtitle = we2.getText();

				// A positive result means the earlier row sorts after the later one. For example,
				// "beta" followed by "Alpha" stops the loop, while "apple" followed by "Banana"
				// continues.
				if (prevtitle.compareToIgnoreCase(currtitle) > 0) {
					System.out.println("IN BREAK");
					break;
				}
				else 
				{
					System.out.println("i="+i);
					prevtitle = currtitle;
					continue;
				}
			}   

			// i only passes the row count when no break happened. With 3 rows, the loop compares
			// row 1 with 2 and row 2 with 3, then ends with i = 4, which is greater than 3, so the
			// check passes.
			if (i > available_dates.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on CREATED-ON column", "", "Pass");
				// Screenshot names join the path with a backslash, then tcExecDetail.get(1), the
				// component and the iteration, for example "C:\shots\TC01_Login_1.png".
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				// The stop flag is set only on the Fail and exception paths. A Pass leaves it as
				// it was.
				strStopTestCaseFlag=true;

				return ;
			}

		}

		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}

	}



	/**
	 * Same ascending, case-insensitive check as above, applied to the td[5] column.
	 */
	public static void MyInvestigationTableSortBasedonIssueCategory() throws Exception {
		try{

			WebElement tableDates=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> available_dates = tableDates.findElements(By.tagName("tr"));
			System.out.println("available_dates:"+available_dates.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[5]/span"));
			String prevtitle = we.getText();
			int i = 2;

			for(i = 2; i <=available_dates.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[5]/span"));
				String currtitle = we2.getText();

				if (prevtitle.compareToIgnoreCase(currtitle) > 0) {
					System.out.println("IN BREAK");
					break;
				}
				else 
				{
					System.out.println("i="+i);
					prevtitle = currtitle;
					continue;
				}
			}   

			if (i > available_dates.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on ISSUE-CATEGORY", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}

		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}

	}



	/**
	 * Same ascending, case-insensitive check as above, applied to the td[6] column.
	 */
	public static void MyInvestigationTableSortBasedonIncidents() throws Exception {
		try{

			WebElement tableDates=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> available_dates = tableDates.findElements(By.tagName("tr"));
			System.out.println("available_dates:"+available_dates.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[6]/span"));
			String prevtitle = we.getText();
			int i = 2;

			for(i = 2; i <=available_dates.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[6]/span"));
				String currtitle = we2.getText();

				if (prevtitle.compareToIgnoreCase(currtitle) > 0) {
					System.out.println("IN BREAK");
					break;
				}
				else 
				{
					System.out.println("i="+i);
					prevtitle = currtitle;
					continue;
				}
			}   

			if (i > available_dates.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on CREATED-ON column", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}

		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}
	}



	/**
	 * Compares the td[3] column as timestamps instead of text, so "2014-07-22 9:..." style
	 * differences in width do not affect the order.
	 */
	public static void MyInvestigationTableSortBasedonLastModifiedDate() throws Exception {
		try
		{

			// Every cell must match this pattern. If a cell does not parse, a ParseException is
			// thrown, and the catch block logs it as an exception Fail, not as unsorted.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


			WebElement tableDates=CommonFunctions.getWebElement(getObjectIdentifyByPropertyFromOR("MyInvestigationsTable"));

			List<WebElement> available_dates = tableDates.findElements(By.tagName("tr"));
			System.out.println("available_dates:"+available_dates.size());


			WebElement we=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr[1]/td[3]/span"));
			String prevtitle = we.getText();
			Date date1 = sdf.parse(prevtitle);

			int i = 2;

			for(i = 2; i <=available_dates.size(); i++){

				WebElement we2=SeleniumWebDriver.findElement(By.xpath("//table[@id='ActivityShoppingListTable']/tbody/tr["+i+"]/td[3]/span"));
				String currtitle = we2.getText();
				Date date2 = sdf.parse(currtitle);

				// The loop stops only when the earlier date is strictly after the later one. For
				// example, 14:30:04 followed by 14:24:04 fails, but two equal timestamps pass.
				if (!(date1.before(date2)) && !(date1.equals(date2))) {
					System.out.println("IN BREAK");
					break;

				}
				else 
				{
					System.out.println("i="+i);
					// The date just parsed becomes the next comparison base, so each row is parsed
					// only once.
					date1 = date2;
					continue;
				}
			}   

			if (i > available_dates.size())
			{
				System.out.println("PASS");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is in sorted order based on CREATED-ON column", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

				return ;
			}
			else
			{
				System.out.println("FAIL");
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table is not sorted correctly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;

				return ;
			}

		}
		catch (Exception ex)
		{

			System.out.println("EXCEPTION");
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Table sorting faced an exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;


		}

	}


	/**
	 * Prints how two timestamps six minutes apart compare. Expected output is compareTo -1, after
	 * false, before true, equals false.
	 */
	public static void test() throws Exception  {
		try
		{
			String d1 = "2014-07-22 14:24:04";
			String d2 = "2014-07-22 14:30:04";

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date date1 = sdf.parse(d1);
			Date date2 = sdf.parse(d2);

			System.out.println("date1: " + date1);
			System.out.println("date2: " + date2);

			System.out.println(date1.compareTo(date2));
			System.out.println(date1.after((date2)));
			System.out.println(date1.before((date2)));
			System.out.println(date1.equals((date2)));

		}
		catch (Exception e)
		{
			System.out.println("Exception:"+e.getMessage());

		}
	}



	/**
	 * Passes only when the span text equals "Ready for use", ignoring case. The locator comes from
	 * the fixed XPath, not from the argument.
	 */
	public static void VerifyERStatus(String strObjectIdentifyBy) throws Exception 
	{


		try{

			System.out.println("IN VERIFY ER STATUS 1");

			WebElement we=SeleniumWebDriver.findElement(By.xpath(".//*[@id='BPGS_ViewERConsumableSection']/div[4]/div/div/div[3]/div[1]/label/span[7]"));
			String s=we.getText();

			if((s).equalsIgnoreCase("Ready for use"))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Status of ER Verified Successfully", "Ready for use", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"ClickOnUserInManageUsers"+strTestCaseCurrIteration+".png", "Pass");


			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Status of ER Verification Failed","Ready for use", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"ClickOnUserInManageUsers"+strTestCaseCurrIteration+".png", "Fail");
				strStopTestCaseFlag=true;


			}

		}
		catch(Exception ex)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Status of ER Verification caught with exception", "EXCEPTION", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}

	}


	/**
	 * Holds the handle of the window that was active before OpenNewTab sent its keys.
	 */
	public static String windowHandle;

	public static void OpenNewTab(ResultSet goDataSet) throws Exception
	{
		try
		{
			// The handle is saved before the key press so the starting window can still be
			// identified afterwards.
			windowHandle=SeleniumWebDriver.getWindowHandle();
			// This local strURL hides the static field of the same name, so the field is not
			// changed here. A missing "Url" column throws an SQLException and is logged as a Fail.
			String strURL=goDataSet.getString("Url");
			SeleniumWebDriver.findElement(By.cssSelector("body")).sendKeys(new CharSequence[] { Keys.CONTROL + "t" });
			SeleniumWebDriver.get(strURL);


			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "New Tab Opened successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Opening of new tab caught with exception","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;


		}
	}



	public static void SwitchTab() throws Exception 
	{

		try
		{
			// Control+Tab is sent through Actions to the browser as a whole, not to a particular
			// element.
			new Actions(SeleniumWebDriver).sendKeys(new CharSequence[] { Keys.chord(new CharSequence[] { Keys.CONTROL, Keys.TAB }) }).perform();
			// This is a fixed 5 second wait after the key chord, before Pass is logged.
			Thread.sleep(5000L);



			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Tab switched successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");

		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Tab switch was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;

		}


	}



	public static void EnterTextinBackGroundDetailsSectioninProblemDescriptioninCreateER() throws Exception 
	{
		try
		{

			// Fixed 6 second waits come before the frame switch, before typing and before leaving
			// the frame.
			Thread.sleep(6000);
			System.out.println("1");
			// Keys typed inside an iframe only reach it after switching into the frame. The active
			// element there is the one that receives the text.
			SeleniumWebDriver.switchTo().frame("txtAreaAddBackground_ifr");  
			System.out.println("2");
			Thread.sleep(6000);
			System.out.println("3");
			SeleniumWebDriver.switchTo().activeElement().sendKeys("test");
			System.out.println("4");
			Thread.sleep(6000);
			System.out.println("5");
			// Switching back to the top document is needed because later lookups would otherwise
			// search only inside the frame.
			SeleniumWebDriver.switchTo().defaultContent();
			System.out.println("6");


			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully","", "Pass");


		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}

	}



	public static void EnterTextinConsumable() throws Exception 
	{
		try
		{

			// Switches into the frame, types "test" into its active element, then returns to the
			// top document. Later steps expect to start from the top document.
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_1_ifr");  
			SeleniumWebDriver.switchTo().activeElement().sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();


			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");


		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}

	}



	public static void EnterFirstTextinFirstConsumableforRestorationorRemedyType() throws Exception 
	{
		try
		{

			// Same switch-type-return sequence as above, applied to the "_diag" frame.
			SeleniumWebDriver.switchTo().frame("txtAreaAddConsumable_1_diag_ifr");  
			SeleniumWebDriver.switchTo().activeElement().sendKeys("test");
			SeleniumWebDriver.switchTo().defaultContent();

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entered in Consumable successfully","", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Pass");


		}

		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Text Entry in Consumable was not successfull","", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png", "Fail");
			strStopTestCaseFlag=true;
		}

	}

}
