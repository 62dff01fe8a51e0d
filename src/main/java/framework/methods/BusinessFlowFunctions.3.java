package framework.methods;
import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import java.sql.SQLException;
import java.util.List;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.support.ui.Select;

// Business-flow helpers for search, appointment and prospect-basket pages, with
// their verification and reporting logic.
public class BusinessFlowFunctions extends KeywordFlowFunctions
{
	/**
	 * Looked up again and overwritten each time a prospect is added in SelectProspectForCampaign.
	 */
	public static HtmlUnitWebElement btnAddToBasket;
	/**
	 * When null, SelectProspectForCampaign records nothing into an output variable.
	 */
	public static String strOutputVarName;
	
	/**
	 * click Header
	 * @param Header - text of the header link to click
	 */
	public static void ClickHeaderinMaximize(String Header) throws Exception
	{
		try
		{
			List <WebElement> headerlinks = null;
			int flag =0;
			long endtime = System.currentTimeMillis() + 30 * 1000;
			while (System.currentTimeMillis() < endtime)
			{
				headerlinks =  SeleniumWebDriver.findElements(By.xpath("//ul/li/a"));
				if(headerlinks.size()>0)
				{
					flag=1;
					break;
				}

			}
			if(flag==1)
			{
				for(WebElement headlink:headerlinks)
				{

					if(headlink.getText().contains(Header))
					{
						Thread.sleep(4000);
						headlink.click();

						// Header is compared to the configured page names ignoring case. For the
						// search page, scanning continues through the remaining links. For the
						// campaign page, the method returns once that page's text is visible.
						if (Header.compareToIgnoreCase(getGlobalData("SearchPage_Name"))==0)
						{	
							waitForPageToLoadWithVisibleText(getGlobalData("SearchPage_text"));				
							continue;
						}
						else if(Header.compareToIgnoreCase(getGlobalData("ManageCampaignsPage_Name"))==0)
						{
							waitForPageToLoadWithVisibleText(getGlobalData("CampaignPage_text"));
							return;

						}
					}
				}
			}
			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Seach page objects are not as per expectations","Search Page", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(),"","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	// FUNCTION_COMMENT --> Function to verify data on page
	public static void VerifyData(String Searchtext)throws Exception
	{
		KeywordFlowFunctions.verifyPageText(Searchtext);
	}	
	
	/**
	 *  Function to verify Search Result
	 * @param params - column name and expected value, comma separated
	 * @throws Exception 
	 */
	// FUNCTION_COMMENT --> Function to verify data On search Result
	public static void verifyDataInTableUnderSearchPage(String params) throws Exception
	{  
		try
		{

			String columnname = params.split(",")[0];
			String value = params.split(",")[1];


			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSearchResultOfSearch")));

			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas  = table_data.get(1);

			// Cells come back as one flat row-major list, and any partial last row is dropped by
			// the integer division. If the table has no data rows, the check passes.
			int no_of_cols = headers.size();
			int no_of_rows = (datas.size()/no_of_cols);

			int find_col=0;
			for(WebElement ele : headers)
			{
				if(ele.getText().contains(columnname))
				{
					break;
				}
				find_col++;
			}

			int flag=0;
			for(int i=0;i<no_of_rows;i++)
			{
				// This is the cell index for row i. For example, with 5 columns and the match in
				// column 2, row 3 is at 2+3*5=17. The check fails on the first row that does not
				// contain the value.
				if(!datas.get(find_col+i*no_of_cols).getText().contains(value))
				{
					flag=1;
					break;
				}
			}


			if(flag==0)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Search results came as expected","", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}

			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Search results did not came as expected","", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}

		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(),"","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}



	/**
	 *  Function to verify for appointments
	 * @throws Exception 
	 */
	// FUNCTION_COMMENT --> Function to verify for Appointments page
	public static void VerifyAppntPageComponents() throws Exception
	{

		try {
			WebElement varOutcome= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textOutComeproposalNo")));

			// Sends mixed digits and letters and reads the field back. If the text is neither "5"
			// nor "5ac6", nothing is logged and the test is not stopped.
			varOutcome.sendKeys("5ac6");
			Thread.sleep(1000);
			if("5".equals(varOutcome.getText()))

			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Appointment page proposal text box accepts only numerical values","Appointment Page","Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else if("5ac6".equals(varOutcome.getText()))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Appointment page proposal text box accepts any value","Appointment Page","Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;	
			}
		}	
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Appointment page proposal text box accepts any value","Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	/**
	 * args is "outcome,proposalNo,proposalValue,saleNo". A literal "null" in any position, in any
	 * letter case, leaves that field empty. Fewer than four parts throws, and the step is logged
	 * as a failure.
	 */
	public static void SetValuesInAppntPage(String args) throws Exception
	{
		try 
		{
			waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("comboOutComeTypes"));
			String[] param= args.split(",");
			String strOutcome= param[0];
			String strProposalNo= param[1];
			String strProposalValue= param[2];
			String strSaleNo= param[3]; 
			WebElement objOutcome= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboOutComeTypes")));
			WebElement objProposalNo= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textOutComeproposalNo")));
			WebElement objProposalValue= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textOutComeproposalValue")));
			WebElement objSaleNo= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("txtOutComeSale")));
			WebElement objConfirmAppnt= SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("btnConfirmAppointment")));
			
			// The dropdown is reset to its first option and all text fields are cleared before
			// entry. This means a skipped field never keeps a value left from an earlier run.
			Select dropdown = new Select(objOutcome);			
			dropdown.selectByIndex(0);			
			objProposalNo.clear();
			objProposalValue.clear();
			objSaleNo.clear();
			
			if(!strOutcome.equalsIgnoreCase("null")) 
			{
				dropdown.selectByVisibleText(strOutcome);
			}
			
			if(!strProposalNo.equalsIgnoreCase("null")) 
			{
				objProposalNo.sendKeys(strProposalNo);
			}
			
			if(!strProposalValue.equalsIgnoreCase("null")) 
			{
				objProposalValue.sendKeys(strProposalValue);
			}			
			
			if(!strSaleNo.equalsIgnoreCase("null")) 
			{
				objSaleNo.sendKeys(strSaleNo );
			}		
			
			objConfirmAppnt.click();
			Thread.sleep(3000);
			
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Appointment Page set successfully with some parameters", "Appointment Page", "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Pass");
					
		}
		catch (Exception e) 
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Appointment Page could not be set with some parameters ", "Appointment Page", "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_"
					+ strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}		
		
	}

	/**
	 *  Function to verify for Verify Blank Appointment Page
	 * @param messages - expected label messages, comma separated
	 * @throws Exception 
	 */
	// FUNCTION_COMMENT --> Function to verify for Appointments page
	public static void VerifyBlankAppointmentPage(String messages) throws Exception
	{
		// Expects at least three messages, compared exactly and in order, with the outcome,
		// proposal number and proposal value labels.
		String[] msg= messages.split(",");
		try
		{

			WebElement lbl1=SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelOutcomeComboError")));
			WebElement lbl2 =SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelOutcomeProposalsNo")));
			WebElement lbl3=SeleniumWebDriver.findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelOutcomeProposalsValue")));
			if(lbl1.getText().equals(msg[0]) && lbl2.getText().equals(msg[1]) && lbl3.getText().equals(msg[2]))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Blank Search page is open ","Search Page","Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else
			{   
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Seach page objects are not as per expectations ","Search Page","Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}	
		}	
		
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Seach page objects are not as per expectations ","Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}

	/**
	 * Handles the popup shown when a search returns more than 5000 records
	 * @throws SQLException 
	 */

	public static void handleMoreThan5000RecordsPopup() throws SQLException, Exception
	{
		try
		{
			prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("dropdownSuspectShow"));
			WebElement popup=null;
			String strExpectedMessage = getGlobalData("MoreThan5000RecMessage");
			int flag = 0;
			long endtime = System.currentTimeMillis() + 60 * 1000;
			// Polls for up to 60 seconds. When the popup or its <p> is not there yet, the
			// exception path checks for the results text and stops waiting without a popup if it
			// is found. If neither appears, nothing is logged.
			while (System.currentTimeMillis() < endtime)
			{				
				popup = getWebElementOnlyIfPresent(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("labelMoreThan5000RecMessage")));				  
				 
				try {															
					 if(popup.findElement(By.tagName("p")).getText().equals(strExpectedMessage))						 
					 {	
							flag = 1;						 
							break;
					 }  					
				}
				catch (Exception e) 
				{	
					if(isPageTextPresent("Number Of Prospects:"))
					{
						break;
					}
				}				
			}
			if (flag == 1)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"proper message came for more than 5000 search result","","Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");


				WebElement btnOkMoreThan5000Rec = getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonMoreThan5000Rec")));
				if(btnOkMoreThan5000Rec!=null && btnOkMoreThan5000Rec.isDisplayed())
				{
					btnOkMoreThan5000Rec.click();
				}

			}
		}
		catch(Exception e)
		{
			// The failure is logged only when the exception has a message, but the test is stopped
			// either way.
			if(e.getMessage()!=null)
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error:", e.getMessage(),"","Fail");
			strStopTestCaseFlag=true;
		}
	}
	// FUNCTION_COMMENT --> Function to select Prospect For Campaign 
	public static void SelectProspectForCampaign(String NumOfProspects) throws Exception 
	{	
		
		By linkpage = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("linkPagesListViewProspect"));
		By tableprospect = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableListViewOfProspect"));

		if(isPageTextPresent("Your search didn't return any results"))
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
					"Seach did not return any result","","Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
			return;
		}
		
		// Selects one prospect per pass. A non-numeric count throws here, outside the per-prospect
		// try. A failure in one pass stops the test but does not end the loop.
		for(int j=1;j<=Integer.valueOf(NumOfProspects);j++)
		{
			try {

				// The page links are looked up again on each pass because clicking a page link
				// reloads them. Paging stops at the first page whose prospect table contains an
				// input.
				List <WebElement> pages= SeleniumWebDriver.findElements(linkpage);			
				for (int i = 0; i < pages.size(); i++)							
				{								
					pages= SeleniumWebDriver.findElements(linkpage);	
					List <WebElement> prospect_table= SeleniumWebDriver.findElement(tableprospect).findElements(By.tagName("input"));
					if(prospect_table.size()>0)
					{
						break;
					}
					if(pages.get(i+1).isDisplayed() && pages.get(i+1).isEnabled())
					{
						pages.get(i+1).click();
					}
					waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("tabListViewOfProspect"));				
				}

				List<List<WebElement>> table_data = getTableFromPage(tableprospect);
				List<WebElement> datas  = table_data.get(1);

				// The table is read as four cells per row: checkbox, name, market segment and
				// address.
				int no_of_cols = 4;
				int no_of_rows = (datas.size()/no_of_cols);
				int enable_checkbox_count = getWebElement(tableprospect).findElements(By.xpath("//td/input")).size();
				// The first row_to_select rows are taken to be those without an enabled checkbox.
				// For example, 10 rows with 7 checkboxes gives row 3, whose checkbox cell is at
				// index 4*3=12.
				int row_to_select = no_of_rows - enable_checkbox_count;

				datas.get(no_of_cols*row_to_select).findElement(By.xpath("*")).click();
				System.out.println(datas.get(no_of_cols*row_to_select).findElement(By.xpath("*")).getAttribute("value"));
				
				
				String strProspectName = datas.get(no_of_cols*row_to_select+1).getText();
				String strMarketSegment = datas.get(no_of_cols*row_to_select+2).getText();
				String strAddress = datas.get(no_of_cols*row_to_select+3).getText();
				
				// Stored as "name||segment||address".
				String strProspectDetails = strProspectName+"||"+strMarketSegment+"||"+strAddress;
				
				if(strOutputVarName!=null)
				{
					insertDataInOutputVar(strCurrComponent,strOutputVarName,strProspectDetails);
				}				


				btnAddToBasket = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonAddToBasket")));
				btnAddToBasket.click();
				Thread.sleep(3000);

			}
			catch(Exception e)
			{
				if(e.getMessage()!=null)
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent+": Prospect addition failed due to error "+e.getMessage(),"","Fail");
				strStopTestCaseFlag=true;
			}
		}
	}
	
	

	/**
	 *  check Number of Rows in Selected Prospects Table
	 * @param param - maximum expected number of rows
	 */

	public static void checkNumberofRowsInSelectedProspectsTable(String param) throws Exception 
	{
		try 
		{

			// Polls for up to 30 seconds until the selected-prospects table shows at least one
			// row. ElementNotFoundException is retried, while other exceptions end the wait
			// through the outer catch.
			int no_of_rows=0;
			long endtime = System.currentTimeMillis() + 30 * 1000;
			while (System.currentTimeMillis() < endtime)			
			{

				try
				{
					List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSelectedProspects")));

					List<WebElement> headers = table_data.get(0);
					List<WebElement> datas  = table_data.get(1);
					int no_of_cols = headers.size();
					no_of_rows = (datas.size()/no_of_cols);
					if (no_of_rows<=0)
						continue;
					else
						break;
				}
				catch(ElementNotFoundException e)
				{
					e.printStackTrace();
				}
			}

			// Passes only when the row count is between 1 and param, inclusive of both ends.
			if(no_of_rows<1 || no_of_rows>Integer.valueOf(param))
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Number of prospects in selected prospects table are not as expected","No. of rows :"+ no_of_rows, "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}

			else
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Number of prospects in selected prospects table are as expected","No. of rows :"+ no_of_rows, "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}


		}

		catch(Exception e)
		{
			if(e.getMessage()!=null)
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(), "", "Fail");
			strStopTestCaseFlag=true;
		}		
	}


	/**
	 *  Remove prospect from selected prospects table
	 */

	public static void removeProspectFromProspectBasket() throws Exception 
	{
			int no_of_rows=0;
			String removed_prospect="";
			try {

				List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSelectedProspects")));
				List<WebElement> headers = table_data.get(0);
				List<WebElement> datas  = table_data.get(1);
				int no_of_cols = headers.size();
				no_of_rows = (datas.size()/no_of_cols);
				int flag=0;

				// Column 1 holds the prospect name and column 4 holds the remove link. The first
				// row whose link is displayed is clicked, and its name is reported.
				for(int i=0;i<no_of_rows;i++)
				{
					removed_prospect = datas.get(1+i*no_of_cols).getText();
					WebElement button=  datas.get(4+i*no_of_cols).findElement(By.tagName("a"));
					Thread.sleep(2000);
					if(button.isDisplayed())
					{
						flag=1;
						button.click();
						break;
					}
				}

				// This branch is also reached when the table has no rows, in which case the
				// current basket row count is logged.
				if(flag==0)
				{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Remove button click unsuccessful", 
							String.valueOf(getNumberofRowsFromProspectBasket()),"Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag=true;
				}
				else
				{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Remove button clicked successfully", 
							removed_prospect,"Pass");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				if(e.getMessage()!=null)
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(), "", "Fail");
				strStopTestCaseFlag=true;
			}		
	}
}
