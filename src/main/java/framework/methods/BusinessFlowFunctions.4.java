package framework.methods;
import java.sql.SQLException;
import java.util.List;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.Select;

/*
 * Business-flow checks that click through campaign, call-back and calendar pages, validate
 * values on screen, and log each step as a pass or fail.
 */
public class BusinessFlowFunctions extends KeywordFlowFunctions {

	/**
	 * When non-null, ClickCallCompanyForRow writes the next row number into the output variable of
	 * this name.
	 */
	public static String strOutputVarName = null;
	
	public static void validateNumberOfprospectsInProspectBasket(String number) throws Exception {
		// Only this method has no try/catch, so a non-numeric number propagates to the caller
		// instead of being logged as a Fail.
		if (Integer.valueOf(number) == getNumberofRowsFromProspectBasket())
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Number of rows are as expected in Prsopect basket", number, "Pass"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}

		else
		{
			// The Fail entry records the row count actually found, while the Pass entry records
			// the expected number.
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Number of rows are as expected in Prsopect basket", String.valueOf(getNumberofRowsFromProspectBasket()), "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			// Every Fail path in this class sets this flag so the runner stops the current test
			// case. A Pass never clears it.
			strStopTestCaseFlag = true;
		}
		return ;
	}

	
	//Click on Begin button under desired campaign
	public static void ClickBeginUnderCampaign(String campName1) throws Exception {
		try 
		{
			// Every table helper here reads cells from one flat row-major list, where cell (row r,
			// column c) is at c + r*cols. With 8 headers, column 7 of row 2 is 7 + 2*8 = 23. A
			// table with no header cells divides by zero, which lands in the catch and logs a
			// Fail.
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCampaignList")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;

			for (int i = 0; i < no_of_rows; i++) {

				WebElement button    = datas.get(7 + (i*no_of_cols)).findElement(By.tagName("a"));			


				Actions action = new Actions(SeleniumWebDriver);
				// Hovering each link before reading the row scrolls it into view so the later
				// click can reach it.
				action.moveToElement(button).perform();

				String campName = (datas.get(0 + (i*no_of_cols)).getText());
				System.out.println(campName);
				// The name must match exactly and case-sensitively, and only the first matching
				// row is clicked. A row whose link has no onclick attribute throws, and that
				// aborts the whole search into the catch.
				if(button.getAttribute("onclick").contains("getCampaignProspects") && campName.compareTo(campName1)==0)
				{

					flag=1;
					action.moveToElement(button).perform();
					// The fixed pause after hovering gives the page time to settle before the
					// click.
					Thread.sleep(2000);
					button.click();
					break;
				}
			}
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin Button Press successful", campName1, "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin Button Not Found", campName1, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin Button Not Found - Exception", campName1, "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	


	public static void ClickCallCompanyForRow(String newRow) throws Exception {
		try 
		{
			waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("buttonBacktoCampaigns"));
			Thread.sleep(2000);
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCampaignDetails")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;
			int i =0;
			// newRow is 1-based, so the Call link for row i sits at flat index 5 + (i-1)*cols.
			// With newRow "3" and 6 columns the first cell read is 5 + 2*6 = 17. A non-numeric
			// newRow throws here and is logged as the exception failure.
			for ( i = Integer.valueOf(newRow); i <= no_of_rows; i++) {

				WebElement button    = datas.get(5 + ((Integer.valueOf(i )-1)*no_of_cols)).findElement(By.tagName("a"));			

				Actions action = new Actions(SeleniumWebDriver);
				action.moveToElement(button).perform();
				Thread.sleep(2000);

				
					
				if(button.getAttribute("onclick").contains("getActivityPage") )
				{

					flag=1;
					action.moveToElement(button).perform();
					button.click();
					Thread.sleep(5000);
					waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("comboSelectContact"));
					break;
				}
			}
			
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Call Button Press successful", String.valueOf(i), "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Call Button Not Found", String.valueOf(i), "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
			if(strOutputVarName!=null){
				// Stores i+1 so the next call resumes after the row just clicked: a click in row 3
				// stores "4". If no link matched, i has run to no_of_rows+1, so the stored value
				// is no_of_rows+2.
				insertDataInOutputVar(strCurrComponent, strOutputVarName, String.valueOf(i+1));
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Call Button Not Found- Exception", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	
	public static void SelectNextMonthInCallBack() throws Exception {
		String campName ="";
		try 
		{
			String nextButtoninCalender = getObjectIdentifyByPropertyFromOR("calenderButtonNext");
			getDriver().findElement(prepareIdentificationObject(nextButtoninCalender)).click();
			Thread.sleep(2000);	
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCallBackDate")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;
			for (int i = 0; i < no_of_rows; i++) {

				// After moving to the next month, this picks the first row whose last column holds
				// a link, so it selects the earliest available date. campName records the link
				// text for the log.
				if(datas.get( (no_of_cols-1) + (i*no_of_cols)).findElements(By.tagName("a")).size()>0)
				{
				WebElement button    = datas.get((no_of_cols-1)+ (i*no_of_cols)).findElement(By.tagName("a"));			
				campName = (datas.get((no_of_cols-1)+ (i*no_of_cols)).findElement(By.tagName("a")).getText());
				System.out.println(campName);
				
				
				button.click();
				Thread.sleep(2000);
				flag=1;
				break;
				}
				
			}
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection successfull", campName, "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull", campName, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull - Exception", campName, "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	public static void ClickButtonOnCallOutcome(String ButtonText) throws Exception {
		Thread.sleep(2000);
		int flag=0;
		try 
		{			
			// The XPath starts with "//", so it matches a button anywhere in the page, not only
			// inside the div. The div lookup only requires that the div exists. A ButtonText
			// containing a single quote breaks the expression and is logged as an exception
			// failure.
			SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("divCallBackButtons"))).findElement(By.xpath("//button[contains(@onclick,'"+ButtonText+"')]")).click(); 
			waitForPageToLoadWithVisibleText("Call Action");
			Thread.sleep(2000);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Button Press successfull", ButtonText, "Pass"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		catch(Exception e)
		{
			
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Button Not Found - Exception", ButtonText, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
		}
	}
	
	public static void SelectDateTemp(String dateText) throws Exception {
		String campName ="";
		try 
		{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCallBackDate")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=0;
			for (int i = 0; i < no_of_rows; i++) {

				WebElement datetext    = datas.get(5 + (i)*no_of_cols);
				
				// contains() is a substring match, so "1" also matches "11" or "21". The first
				// matching row wins, so pass the full text when several rows could match.
				if(datetext.getText().contains(dateText))
				{
					
				WebElement button    =    datas.get(5 + (i)*no_of_cols).findElement((By.tagName("a")));
				campName =button.getText();
				System.out.println(campName);
				Thread.sleep(1000);
				flag=1;
				button.click();
				break;
				}
				
			}
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection successfull", dateText, "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull", dateText, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull - Exception", dateText, "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	public static void VerifyKPIDetails() throws Exception {
		try 
		{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableKPIDetails")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = headers.size();
			int no_of_rows = datas.size() / no_of_cols;


			int flag=1;
			// Cells 2, 4 and 5 of the flat list are checked, which are first-row cells when the
			// table has at least six columns. The check passes only if none of them reads exactly
			// "0"; text like "0.0" or " 0" still counts as non-zero.
			WebElement datetext = datas.get(2);
			if(datetext.getText().compareTo("0")==0)
				flag=0;
			 datetext = datas.get(4);
				if(datetext.getText().compareTo("0")==0)
					flag=0;
				 datetext = datas.get(5);
					if(datetext.getText().compareTo("0")==0)
						flag=0;
				
			
			if(flag==1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection successfull", "", "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull", "", "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Date Selection not successfull - Exception", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}


	//Verify User Details of user in User Preference Page
	public static void VerifyUserPreferencePage(String args) throws Exception {
		try 
		{
			// args must hold five comma-separated values in this order: name, email, country, date
			// format, language. Fewer than five throws and is logged as a Fail, and a value cannot
			// itself contain a comma. Every comparison is exact, with no trimming.
			String[] param = args.split(",");
			
			String strName = param[0];
			String strEmail = param[1];
			String strCountry = param[2];
			String strDate = param[3];
			String strLanguage = param[4];
			int flag=0;
			
			if(!SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtNameInUP"))).getAttribute("value").equals(param[0]))
				flag=1;
			
			if(!SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtEmailInUP"))).getAttribute("value").equals(param[1]))
				flag=1;
			Select dropdownCountry = new Select(SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboCountryPreferenceinUP"))));
			if(!dropdownCountry.getFirstSelectedOption().getText().equals(param[2]))
				flag=1;
			
			Select dropdownDate = new Select(SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboDateFormatinUP"))));
			if(!dropdownDate.getFirstSelectedOption().getText().equals(param[3]))
				flag=1;
			
			Select dropdownLang = new Select(SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("combolanguagePreferenceinUP"))));
			if(!dropdownLang.getFirstSelectedOption().getText().equals(param[4]))
				flag =1;
			
			// All five fields are checked before deciding, so a single mismatch fails the step
			// without reporting which field differed.
			if(flag==0)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "User Preference page validation successfull", "", "Pass"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "User Preference page validation was not successfull", "", "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
		}
		catch(Exception e)
		{

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "User Preference page validation was not successfull -Exception", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	/**
	 * Compares the value of a field under Edit Instance with the expected value.
	 */
	public static void verifyFieldValueUnderEditInstance(String field, String expected) throws SQLException, Exception{
		try{
			String actual=getValueOfFieldUnderEditInstance(field);
			// A null from the field lookup throws here and is reported as "field not found", not
			// as a mismatch.
			if(actual.equals(expected)){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "value matched", "", "Pass"); 
				// The Pass screenshot uses a different file name pattern from the Fail one, so the
				// two land under different names.
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_clickOnALinkUnderMaximiseAdministartor_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "value not macthed", "actual : "+actual, "Fail"); 
				captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag = true;
			}
			
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "field not found under Edit Instance", "", "Fail"); 
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	public static void clickOnBeginForSpecificCampaignUnderMyDevInManageCampaign(String campaign) throws Exception{
		try{
			String table_prop=getObjectIdentifyByPropertyFromOR("tableMyDevelopment");
			List<WebElement> row=searchTextInTableAndReturnRow(table_prop, campaign);
			// The Begin link is the eighth cell of the row whose text matches campaign. A missing
			// row or link is logged as the same Fail as a click error.
			row.get(7).findElement(By.tagName("a")).click();
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin button clicked successfully", "", "Pass");
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, "Begin button click unsuccessfull", "", "Fail");
			captureScreenShot(strScreenShotPath+ "\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag = true;
		}
		
		
	}
	
	
}
