package framework.methods;

import framework.utilityclasses.RemoteDatabaseConnection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitWebElement;
import org.openqa.selenium.support.ui.Select;

public class BusinessFlowFunctions extends KeywordFlowFunctions{
	/**
	 * These static fields hold the element found by the most recent call and are shared by all
	 * callers.
	 */
	public static HtmlUnitWebElement btnrefreshmap;
	public static HtmlUnitWebElement leftpane_table_createcampaign;
	public static HtmlUnitWebElement list_tab;
	public static HtmlUnitWebElement btnAddToBasket, btnCheckOut;
	public static HtmlUnitWebElement eleCampaignList_first_row;
	public static String strOutputVarName;
	
	public static Alert alert;
	
	/***********************************************************************************************************************************************************
	 *	Function			:	ClickRefreshMapWithoutManadtoryFields
	 *	Description			:	This method clicks on Refresh map without manadtory fields selected
	 *	Parameters			:	na
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void ClickRefreshMapWithoutManadtoryFields() throws Exception{
		try{					
			btnrefreshmap = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonRefreshMap")),30);
			btnrefreshmap.click();
			// The alert is stored in the shared static field. It is accepted only when its text
			// matches, ignoring case; on a mismatch it is left open and the test case stops.
			if((alert = returnAlertObjIfPresent())!=null)
			{
				String alert_text = alert.getText();
				if (alert_text.equalsIgnoreCase("Please select at least one Data Source and Industry Sector.")) {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Expected prompt is coming for blank Refresh Map", alert_text, "Pass");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
					alert.accept();
				}else{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
							"Wrong prompt is coming for blank Refresh Map", alert_text, "Fail");
					captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
					strStopTestCaseFlag = true;
				}
				
			}else{
				// A missing alert is logged as a failure but does not set the stop flag.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent,
						"Expected alert did not came for refresh map without manadatory fields", "", "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
		}catch(Exception e)
		{
			// An exception with a null message logs nothing, but it still stops the test case.
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Error :" +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}
	
	/***********************************************************************************************************************************************************
	 *	Function			:	ValidateLeftPaneOfCreateCampaignPage
	 *	Description			:	This method validates left panel of Create campain page
	 *	Parameters			:	expectedeles: conatins all expected elements on left panel seperated by comma
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void ValidateLeftPaneOfCreateCampaignPage(String expectedeles) throws Exception{
		try{
			 leftpane_table_createcampaign = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCreateCampainLeftPane")));
    		 
			List<WebElement> table_entries = leftpane_table_createcampaign.findElements(By.tagName("h3"));
			String actualeles="";
			List<WebElement> leftpaneheaders=new ArrayList<>();
			// Collection stops at the first header with blank text, and later headers are ignored.
			// When a header has a span, the span's text is used. Otherwise the header's own text
			// is used with its colons removed.
			for(WebElement eachele:table_entries){
				if(eachele.findElements(By.tagName("span")).size()>0)
				{
					if(!eachele.findElement(By.tagName("span")).getText().trim().isEmpty()){
						actualeles = actualeles + "," + eachele.findElement(By.tagName("span")).getText();
						leftpaneheaders.add(eachele);
					}else{
						break;
					}
				}else{
					if(!eachele.getText().trim().isEmpty()){
						actualeles = actualeles + "," + eachele.getText().replace(":", "");
						leftpaneheaders.add(eachele);
					}else{
						break;
					}
				}
			}
			// Every header adds a leading comma, which substring(1) removes. For example, "Data
			// Source" and "Status:" give "Data Source,Status". The comparison is exact and
			// case-sensitive, so order matters. With no headers at all, substring(1) throws and
			// the catch logs a failure.
			if(actualeles.substring(1).equals(expectedeles)){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All expected fields are present on the left panel","Data Source,Industry Sector,Your Sales Areas,Key Account,Status,Distance Calculator", "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All expected fields are not present on the left panel",actualeles, "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
				strStopTestCaseFlag = true;
			}
		}catch(Exception e)
		{
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Error :" +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}
	
	/***********************************************************************************************************************************************************
	 *	Function			:	AddProspectToCampaign
	 *	Description			:	This method will search for unadded prospects and add one to the campaign.
	 *	Parameters			:	na
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void AddProspectToCampaign() throws Exception{
		try{
			handleMoreThan5000RecordsPopup();
    		list_tab = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tabListViewOfProspect")));
    		list_tab.click();
    		By linkpage = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("linkPagesListViewProspect"));
    		By tableprospect = prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableListViewOfProspect"));
    		
			List<WebElement> pages = SeleniumWebDriver.findElements(linkpage);
			for (int i = 0; i < pages.size(); i++) {
				// The page links are located again on every pass so that no element found before a
				// page click is reused. The loop stops at the first page whose prospect table
				// holds any input.
				pages = SeleniumWebDriver.findElements(linkpage);
				List<WebElement> prospect_table = SeleniumWebDriver.findElement(tableprospect).findElements(By.tagName("input"));
				if (prospect_table.size() > 0) {
					break;
				}else{
					if(pages.get(i+1).isDisplayed() && pages.get(i+1).isEnabled()){
						pages.get(i+1).click();
					}
				}
				waitForPageToLoadWithVisibleElement(getObjectIdentifyByPropertyFromOR("tabListViewOfProspect"));
			}
			List<List<WebElement>> table_data = getTableFromPage(tableprospect);
			// The second list returned is read as cells laid out four per row: checkbox, prospect
			// name, market segment and address, in that order.
			List<WebElement> datas = table_data.get(1);
			int no_of_cols = 4;
			int no_of_rows = (datas.size()/no_of_cols);
			// rows without a checkbox come first, so the first selectable row follows them
			int enable_checkbox_count = getWebElement(tableprospect).findElements(By.xpath("//td/input")).size();
			// Rows without a checkbox come before the selectable ones, so this gives the index of
			// the first selectable row. For example, with 40 cells there are 10 rows; if 3
			// checkboxes are found, row 7 is picked, and its cells are 28 to 31.
			int row_to_select = no_of_rows - enable_checkbox_count;
			datas.get((no_of_cols*row_to_select)).click();
			String strProspectName = datas.get((no_of_cols*row_to_select)+1).getText();
			String strMarketSegment = datas.get((no_of_cols*row_to_select)+2).getText();
			String strAddress = datas.get((no_of_cols*row_to_select)+3).getText();
			
			String strProspectDetails = strProspectName + "||" + strMarketSegment + "||" + strAddress;
			// Details are stored in the output variable only when its name is set, in the form
			// name||segment||address.
			if(strOutputVarName!=null){
				insertDataInOutputVar(strCurrComponent, strOutputVarName, strProspectDetails);
			}
			btnAddToBasket = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonAddToBasket")));
			btnAddToBasket.click();
			btnCheckOut = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonCheckOut")));
			btnCheckOut.click();
		}catch(Exception e)
		{
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Prospect addition failed due to error " +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
	}
	
	/***********************************************************************************************************************************************************
	 *	Function			:	verifyCreatedCampaignInCampaignsPage
	 *	Description			:	This method verifies that newly created campaign exists in all the campaigns list
	 *	Parameters			:	dataSet: test data holding the CampaignName
	 *  Return Value		:	void
	 ********************************************************************************************************************************************************/
	public static void verifyCreatedCampaignInCampaignsPage(ResultSet dataSet) throws Exception{
		SimpleDateFormat creationDate = new SimpleDateFormat("dd/MM/yyyy");
		try{
			eleCampaignList_first_row = CommonFunctions.getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableCreatedCampaign")),60);
			// When the row is not found, nothing is logged and the test case is not stopped.
			if(eleCampaignList_first_row!=null){
				List<WebElement> CampaignList_first_row_eles = eleCampaignList_first_row.findElements(By.tagName("td"));
				// Only the first row is checked. Column 0's link must equal CampaignName and
				// column 5 must equal today's date in the local time zone, in the dd/MM/yyyy
				// pattern.
				if(CampaignList_first_row_eles.get(0).findElement(By.tagName("a")).getText().equals(dataSet.getString("CampaignName"))&&CampaignList_first_row_eles.get(5).getText().equals(creationDate.format(new Date()))){
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Newly created Campaign exist in All Campaigns List",CampaignList_first_row_eles.get(0).findElement(By.tagName("a")).getText() , "Pass");
                	captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
				}else{
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Newly created Campaign does not exist in All Campaigns List",CampaignList_first_row_eles.get(0).findElement(By.tagName("a")).getText() , "Fail");
                	captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
                	strStopTestCaseFlag = true;
				}
			}
		}catch(Exception e)
		{
			if(e.getMessage() != null){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", strCurrComponent + ": Error :" +e.getMessage(), "" , "Fail");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			}
			strStopTestCaseFlag = true;
		}
			
	}
	public static void verifyPNOLDBValue(String query)
	{
		String driver = "com.mysql.jdbc.Driver";
		String url = "jdbc:mysql://localhost:3306";
		RemoteDatabaseConnection rdb = new RemoteDatabaseConnection();
		rdb.setDBConnectionParameter(driver, url);
		// The tunnel is opened before connecting, since the connection targets localhost port
		// 3306.
		rdb.establishTunnelToRemoteDatabase();
		ResultSet dbOutput =rdb.ConnectdbAndReturnResult("pestnetonline", "root", "<DB_PASSWORD>",query);
		try {
			// Only the third column of the first row is printed. An SQLException is printed to the
			// console and not added to the step log.
			dbOutput.next();
			System.out.println(dbOutput.getString(3));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public static void VerifyGraphVal(String strObjectIdentifyBy) throws Exception
	{
		// Reads the flashvars parameter of the embedded chart object. Its value holds the set
		// values and quoted dates parsed below.
		WebElement groupList = getDriver().findElement(By.xpath("//object[@classid='clsid:D27CDB6E-AE6D-11cf-96B8-444553540000']/param[@name='flashvars']"));
		System.out.println(groupList.getAttribute("value"));
		ArrayList<String> array1= new ArrayList<>();
		ArrayList<String> array2= new ArrayList<>();
		ArrayList<String> finaldata= new ArrayList<>();
		String str=groupList.getAttribute("value");
		
		// regexp1 needs a first digit from 1 to 9, so zero values and values with a leading zero
		// are skipped. regexp2 takes every value. Both need exactly two whitespace characters
		// before "/>".
		String regexp1="<set value=\\'[1-9]\\d*?\\'\\s\\s/>";
		String regexp2="<set value=\\'\\d+\\'\\s\\s/>";
		String regexp3="\\'[0-9][0-9]/[0-9][0-9]/[0-9][0-9][0-9][0-9]\\'";
		Map<String, Integer> searchvalue=new HashMap<>();
		Pattern p=Pattern.compile(regexp1);
		Matcher matcher=p.matcher(str);
		while (matcher.find()) {
			int begindex=matcher.group().indexOf("'");
			int endindex=matcher.group().lastIndexOf("'");
			searchvalue.put(matcher.group().substring(begindex+1, endindex), 0);
		}
		System.out.println("******************************");
		
		p=Pattern.compile(regexp2);
		matcher=p.matcher(str);
		while (matcher.find()) {
			int begindex=matcher.group().indexOf("'");
			int endindex=matcher.group().lastIndexOf("'");
			array1.add(matcher.group().substring(begindex+1, endindex));
		}
		for (String string : array1) {
			System.out.println(string);
		}
		System.out.println("******************************");
		for(String ele:searchvalue.keySet()){
			// indexOf returns the first position, so a nonzero value that appears more than once
			// always maps to the date of its first occurrence.
			searchvalue.put(ele, array1.indexOf(ele));
		}
		System.out.println("******************************");
		
		p=Pattern.compile(regexp3);
		matcher=p.matcher(str);
		while (matcher.find()) {
			
			array2.add(matcher.group().replaceAll("'", ""));
		}
		for (String string : array2) {
			System.out.println(string);
		}
		
		System.out.println("******************************");
		String GraphVal=null;
		for (Map.Entry<String, Integer> ele : searchvalue.entrySet()) {
		    // The date is taken from the same position as the value, so this assumes dates and
		    // values appear in the same order and in equal number. For example, values '0','5','3'
		    // with dates A, B and C give 5,B and 3,C.
		    finaldata.add(ele.getKey()+","+array2.get(ele.getValue()));
		    System.out.println(ele.getKey()+","+array2.get(ele.getValue()));
		    // HashMap iteration order is unspecified, so the logged value is whichever entry is
		    // visited last. It stays null when no nonzero value is found.
		    GraphVal=ele.getKey()+","+array2.get(ele.getValue());
		}
		FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Fusion chart verified successfully with value", GraphVal, "Pass");
    	captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
	}
	
	public static void ValidateBlankSearchPage() throws Exception
	{
		try{
			waitForPageToLoadWithVisibleText(getGlobalData("SearchPage_text"));
			String varIsDateblank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textAppointmentDateOfSearch"))).getText();
			Boolean varIsCampaignblank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboSelectCampaignOfSearch"))).isSelected();
			String varIsProspectBlank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textSearchProspect"))).getText();
			String varIsZipblank= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch"))).getText();
			Boolean varIsGoEnabled= getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonGoOfSearch"))).isEnabled();
			
			System.out.println("Date - " + varIsDateblank.isEmpty() + " Campaign - " + !varIsCampaignblank + " Prospect - " + varIsProspectBlank.isEmpty() + " Zip - " + varIsZipblank.isEmpty() + "Go -  " + varIsGoEnabled);		
			System.out.println((varIsDateblank.isEmpty() && !varIsCampaignblank && varIsProspectBlank.isEmpty() && varIsZipblank.isEmpty() && varIsGoEnabled));
			// A Pass is logged only when every check holds. Otherwise nothing is logged and the
			// test case goes on; only an exception logs a failure.
			if(varIsDateblank.isEmpty() && !varIsCampaignblank && varIsProspectBlank.isEmpty() && varIsZipblank.isEmpty() && varIsGoEnabled)
			{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Blank Search page is open ", "Search Page" , "Pass");
				captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
			}			
		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Seach page objects are not as per expectations", "Search Page" , "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
	}
	
	public static void ValidateSearchPage(String args) throws Exception
	{
		// args must hold at least four comma-separated fields: date, campaign, prospect and post
		// code. The literal "null", in any case, means leave that field unset. With fewer fields,
		// indexing throws before the try block.
		String param[] = args.split(","); 
		String strDate = param[0];
		String strCampaign = param[1];
		String strProspect = param[2];
		String zipCode = param[3];
		try{
		// The campaign is reset to index 0 and both text boxes are cleared before any value is
		// applied. This keeps values from an earlier search out of the new one.
		WebElement srchCamapign = getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboSelectCampaignOfSearch")));
		Select dropdown = new Select(srchCamapign);
		dropdown.selectByIndex(0);
		WebElement srchProspect = getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textSearchProspect")));
		srchProspect.clear();
		WebElement srchZip = getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch")));
		srchZip.clear();
		// The date field is used only in this all-null check. The all-null search clicks Go
		// without logging a step.
		if(strDate.equalsIgnoreCase("null") && strCampaign.equalsIgnoreCase("null")  && strProspect.equalsIgnoreCase("null")  && zipCode.equalsIgnoreCase("null"))
		{
			getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonGoOfSearch"))).click();
			// A fixed two-second pause follows each Go click instead of waiting for an element.
			Thread.sleep(2000);
		}
		else
		{
			if(!strCampaign.equalsIgnoreCase("null"))
			{
				dropdown.selectByVisibleText(strCampaign);
			}
			
			if(!strProspect.equalsIgnoreCase("null")) 
			{
				srchProspect.sendKeys(strProspect);
			
			}
			
			if(!zipCode.equalsIgnoreCase("null"))
			{
				getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch"))).clear();
				getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("textPostCodeOfSearch"))).sendKeys(zipCode);
			} 
			getDriver().findElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("buttonGoOfSearch"))).click(); // Calendar setting has been skipped
			Thread.sleep(2000);
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Search done with some parameters", "Search Page" , "Pass");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Pass");
		}
		}
		catch(Exception e)
		{
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Search failed with some parameters", "Search Page" , "Fail");
			captureScreenShot(strScreenShotPath + "\\" + tcExecDetail.get(1) + "_" + strCurrComponent + "_" + strTestCaseCurrIteration + ".png", "Fail");
			strStopTestCaseFlag = true;
		}
		
	}
}
