package framework.methods;
import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import java.util.List;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

/**
 * Keyword steps for business flows. Each step logs Pass or Fail with a screenshot. On failure it
 * sets strStopTestCaseFlag instead of rethrowing.
 */
public class BusinessFlowFunctions extends KeywordFlowFunctions
{

	public static String strOutputVarName = null;



	public static void RefreshBrowser(){
		try{
			getDriver().navigate().refresh();
			// A fixed 6-second wait after reload. Any error is only printed, so the test is
			// neither logged as failed nor stopped.
			Thread.sleep(Long.parseLong("6000"));
		}catch(Exception er){
			er.printStackTrace();
		}
	}






	/**
	 * args holds nine comma fields: column,expected pairs in fields 0-5, columns per row in 6, the
	 * text to search for in 7 and its 1-based column in 8.
	 */
	public static void VerifyKPIValues(String args) throws Exception {
		try{
			String[] param = args.split(",");

			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableKPIDetails")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);

			int no_of_cols = Integer.valueOf(param[6]);
			// Cells arrive as one flat row-major list, so a cell sits at (column-1) +
			// row*no_of_cols. With 5 columns, search column 2 matching in row 3 (0-based) is index
			// 1+15=16.
			int no_of_rows=datas.size()/no_of_cols;

			int tuple1 = Integer.valueOf(param[0]);
			int tuple2 = Integer.valueOf(param[2]);
			int tuple3 = Integer.valueOf(param[4]);

			String searchValue = param[7];
			int searchCol = Integer.valueOf(param[8])-1;

			int i=0;
			// If no row matches, the scan indexes past the list and the exception lands in the
			// catch below, which logs a failure.
			for (i=0;i<=no_of_rows;i++){
				if (datas.get(searchCol+i*no_of_cols).getText().equals(searchValue)) break;
			}


			// Shifts the 1-based column numbers into the matched row. Column 3 in row 3 of a
			// 5-column table gives 3+15=18, read at index 17.
			tuple1 = tuple1+no_of_cols*i;
			tuple2 = tuple2+no_of_cols*i;
			tuple3 = tuple3+no_of_cols*i;


			int flag=0;
			WebElement tupleText1 = datas.get(tuple1-1);
			WebElement tupleText2 = datas.get(tuple2-1);
			WebElement tupleText3 = datas.get(tuple3-1);

			if (tupleText1.getText().equals(param[1]) && tupleText2.getText().equals(param[3]) && tupleText3.getText().equals(param[5])) flag=1;

			if (flag==1){ 
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Data verified in KPI page", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{ FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Data verification failed in KPI page", "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true; 
			}
		}
		catch (Exception e)
		{FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Data verification failed in KPI page - Exception", "", "Fail");
		captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
		strStopTestCaseFlag=true; 
		}
	}


	public static void  checkNumberofRowsInTable(String args) throws Exception{

		try{

			String [] param = args.split(",");
			String tableName = param[0];
			String rowcount = param[1];

			List<List<WebElement>> table_data;
			List<WebElement> headers;
			List<WebElement> datas ;
			int no_of_cols;
			int no_of_rows=0;

			// Poll the table for up to 30 seconds until it shows rows
			long endtime=System.currentTimeMillis()+10*3000;
			while(System.currentTimeMillis()<endtime){

				try{
					// Only the part of the name before the first underscore is used as the
					// repository key.
					table_data =  getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR(tableName.split("_")[0])));
					headers = table_data.get(0);
					datas = table_data.get(1);
					no_of_cols = headers.size();
					// Zero headers make this divide by zero. That ArithmeticException is not
					// caught inside the loop, so it ends polling and reaches the outer catch.
					no_of_rows = datas.size()/no_of_cols; 


					// The loop has no pause between reads. If the table stays empty for the whole
					// window, no_of_rows stays 0, so an expected count of 0 passes.
					if (no_of_rows>0)
						break;
				} catch(ElementNotFoundException e){

					e.printStackTrace();
				}
			}

			if (no_of_rows == Integer.valueOf(rowcount)){ FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Number of rows in selected  table are as expected", "No. of rows :"+no_of_rows, "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");

			}else{FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Number of rows in selected table are not as expected", "No. of rows :"+no_of_rows, "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true; }
		}
		catch(Exception e){
			// A failure is always recorded through the stop flag, but the log line is written only
			// when the exception carries a message. No screenshot is taken here.
			if ( e.getMessage() != null)
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, "Error", e.getMessage(), "", "Fail");
			strStopTestCaseFlag=true;
		}
	}


	public static void fillAllFieldsDuringAddInstanceFromMaximiseAdmin(String instanceName) throws Exception{
		try{
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));
			// Only the first element inside each dd is filled, and the first dd always receives
			// the instance name.
			fields.get(0).findElement(By.tagName("*")).sendKeys(instanceName);
			for (int i=1;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.tagName("*"));
				if (ele.getTagName().equals("input")){
					// Inputs whose name contains "timeout" get "1", and every other input gets
					// "@@". An input without a name attribute throws into the catch.
					if (ele.getAttribute("name").contains("timeout")) ele.sendKeys("1");
					else ele.sendKeys("@@");
				}
				else if (ele.getTagName().equals("select")){
					Select combo = new Select(ele);
					// Index 1 skips the first option of each select.
					combo.selectByIndex(1);
				}

			}
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values were entered properly during Add instance", "", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}

	}

	public static void EditAllFieldsDuringEditInstanceFromMaximiseAdmin() throws Exception{

		try{
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));

			for (int i=0;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.tagName("*"));
				// Each input ends up with "99" appended. The two verify methods below depend on
				// that suffix: after saving, every input must end in it, and after cancel, none
				// may.
				if (ele.getTagName().equals("input")) ele.sendKeys(ele.getText()+"99");
			}

			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values were edited properly during Add instance", "", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;	
		}
	}

	public static void verifyAllEditedFieldsDuringEditInstanceFromMaximiseAdmin() throws Exception{
		try{ 
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));
			int flag=0;
			for (int i=0;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.tagName("*"));
				if (ele.getTagName().equals("input") && !ele.getAttribute("value").endsWith("99")){
					flag=1;
					break;
				}

			}
			if (flag==0){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Edit successfull : Edited values were saved properly", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Edit unsuccessfull : Edited values were not saved properly", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}

	public static void verifyAllFieldsAfterCancelDuringEditInstanceFromMaximiseAdmin() throws Exception{
		try{ 
			WebElement div = getWebElement(getObjectIdentifyByPropertyFromOR("divAddInstance"));
			List<WebElement> fields = div.findElements(By.tagName("dd"));
			int flag=0;
			for (int i=0;i<fields.size();i++){
				WebElement ele = fields.get(i).findElement(By.tagName("*"));
				if (ele.getTagName().equals("input") && ele.getAttribute("value").endsWith("99")){
					flag=1;
					break;
				}

			}
			if (flag==0){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values are as expected after cancel", "", "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "All values are not as expected after cancel", "", "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Error came : ", e.getMessage(), "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}
	public static void outputValue(String args) throws Exception {
		// Parsing runs before the try, so fewer than three fields throws straight to the caller.
		// The third field is needed even when the operator is "null".
		String [] param = args.split(",");
		String strObjectIdentifyBy = param[0].replace("_OR", "");
		String operator = param[1];
		String value = param[2];
		SeleniumWebElement =  CommonFunctions.getWebElement(strObjectIdentifyBy);
		String strData = "";
		int temp=0;
		// When the element is not found, nothing is logged and the stop flag is left unchanged.
		if (SeleniumWebElement != null) {
			try {
				// strOutputVarName must be set before this keyword runs. It is static and is not
				// cleared here.
				if (strOutputVarName != null) {
					strData = SeleniumWebElement.getText();
					// The literal "null" stores the raw text. Any other operator does integer
					// arithmetic, so "/" truncates: text "7" with "/" and "2" stores "3".
					// Non-numeric text throws into the catch.
					if(!operator.equals("null")){
						if(operator.equals("+")){
							temp=(Integer.valueOf(strData))+(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}
						if(operator.equals("-")){
							temp=(Integer.valueOf(strData))-(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}
						if(operator.equals("*")){
							temp=(Integer.valueOf(strData))*(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}
						if(operator.equals("/")){
							temp=(Integer.valueOf(strData))/(Integer.valueOf(value));
							strData = Integer.toString(temp);
						}

					}
					insertDataInOutputVar(strCurrComponent,strOutputVarName,strData);
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, strObjectName+"'s text sent to output ", strData, "Pass");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"outputValue"+strTestCaseCurrIteration+".png","Pass");
				}
				else {
					FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field "+strObjectName+"'s text not sent to output", strData, "Fail");
					captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
					strStopTestCaseFlag=true;
				}
			}
			catch (Exception e) {
				// getText is called again here, so an element that fails on read can throw out of
				// the method.
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Field "+strObjectName+"'s text not sent to output- Exception", "Expected:"+strData+" but Actual:"+SeleniumWebElement.getText(), "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}

		}
	}

	public static void ClickOnGoInSearch(String rowno) throws Exception{

		try{
			List<List<WebElement>> table_data = getTableFromPage(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("tableSearchResultOfSearch")));
			List<WebElement> headers = table_data.get(0);
			List<WebElement> datas = table_data.get(1);

			int no_of_cols = headers.size();
			int no_of_rows=datas.size()/no_of_cols;

			int flag=0;
			for (int i=0;i<no_of_rows;i++){
				WebElement button;
				// The go link is read from the seventh cell of each row. A row without an anchor
				// throws and the step is reported as failed.
				button = datas.get(6+i*no_of_cols).findElement(By.tagName("a"));
				Thread.sleep(2000);
				// "null" clicks the first row whose link calls getProspectDetails. Otherwise the
				// link must be in the given 1-based row.
				if (rowno.equals("null")){
					if (button.getAttribute("onclick").contains("getProspectDetails")){ flag=1;button.click();break;}
				}
				else{
					if (button.getAttribute("onclick").contains("getProspectDetails") && (i+1)==Integer.valueOf(rowno)){ flag=1;button.click();break;}
				}
			}


			if (flag==1){ FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Button Press successful", "Search Page", "Pass");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");}
			else{FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "No enabled go button present.", "Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;}
		}
		catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Button Press failed", "Search Page", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;  
		}
	}

	public static void selectNextTimeInAppointment() throws Exception{
		int i=0;
		int flag=0;
		try
		{
			Select startTime = new Select(getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboStartTime"))));
			Select endTime = new Select(getWebElement(prepareIdentificationObject(getObjectIdentifyByPropertyFromOR("comboSelectEndTime"))));

			if(startTime.getFirstSelectedOption().getText().equals(endTime.getFirstSelectedOption().getText())){
				for(i=0; i<endTime.getOptions().size(); i++){
					if(endTime.getOptions().get(i).getText().contains("Available")){	
						flag=1;
						break;
					}	
				}

				// Selects the option after the first one containing "Available". If none does, i
				// equals the option count and the selection throws into the catch.
				endTime.selectByIndex(i+1);
			}

			// If the start and end times already differ, nothing is selected and flag stays 0, so
			// the step is logged as a failure.
			if(flag==1){
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "End Time Selected", endTime.getFirstSelectedOption().getText(), "Pass");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Pass");
			}
			else{
				FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "End Time Not Selected", endTime.getFirstSelectedOption().getText(), "Fail");
				captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
				strStopTestCaseFlag=true;
			}
		}catch(Exception e){
			FrameworkMethods.addStepExecutionDetailsToLog(strTestCaseCurrIteration, strCurrComponent, "Time Selection not successful - Exception", "", "Fail");
			captureScreenShot(strScreenShotPath+"\\"+tcExecDetail.get(1)+"_"+strCurrComponent+"_"+strTestCaseCurrIteration+".png","Fail");
			strStopTestCaseFlag=true;
		}
	}



}
