package framework.driver;

import framework.methods.CommonFunctions;
import framework.methods.FrameworkMethods;
import framework.properties.Config;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.SystemUtils;

/**
 * Runs the rows marked for execution in the ExecutionMain and Scenarios sheets of the workbook. It
 * writes one XML report per test case, one per scenario and one for the whole run, each next to
 * its XSL file.
 */
public class DriverScript extends FrameworkMethods implements Config{
	
	public static int giTCIte=0,intCnt,intIte,intStrIte,intStpIte;
	public static Connection goConn, objConn;
	public static Statement goQuery, objQuery;
	public static ResultSet goResSet, objResSet;
	public static String gsScenario, strDesc, strExcelFullPath, strTestCase, strTestCaseDescription, strTableName, strFileExtension, strDateTime, strTotalExecTime;
	
	public static String strDateTimeStamp = "";
	public static String strExecStartTime = null, strExecEndTime = null;
	public static Date dtExecutionStartDateTime;
	
	public DriverScript(){
		super();

	}
	
	/**
	 * The finally block kills the IE and Chrome driver processes even when setup or the run
	 * throws.
	 */
	public static void main(String[] args) throws Exception {
		DriverScript AutomationScript = new DriverScript();
		
		
		try {
			// Sets up the environment: report folder, driver paths and
			// the OR and excel file paths.
			AutomationScript.CreateEnvironment();
			
			// Call the Driver method.
			AutomationScript.Driver();
		}
		
		finally {// cleanup basically kill all the open browser processes
			CommonFunctions.killProcess("IEDriverServer.exe");
			CommonFunctions.killProcess("chromedriver.exe");
		}
		
	
	}
	
	public void Driver() throws Exception {
		
		String strTCReportXMLPathDetail="";
		// Two connections are opened so the scenario result set stays open while the test case
		// query runs. Running a second query on the same Statement would close its current
		// ResultSet.
		goConn = EstConnection(strExcelFullPath);//Connecting to Excel initialized in CreateEnvironment()
		objConn = EstConnection(strExcelFullPath);
		
		//Object Holders to fetch Scenarios and Test cases.
		goQuery = goConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);//Execute all Test Cases
		goResSet = goQuery.executeQuery("Select * From ExecutionMain where Execute=TRUE");
		objQuery = objConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);//Execute Test Case under One Scenario
		
		try{
			//Current Run
				currRunExecDetails.add(PROJECT_NAME);
				currRunExecDetails.add(RELEASE_NAME);
				currRunExecDetails.add(BUILDNUMBER);
				strCurrRunStartTime = formatTime.format(new Date());
				currRunExecDetails.add(strCurrRunStartTime);//XML For CURRENT RUN SUMMARY
			//End Of Current Run
	
			strScenarioPassFail=new String[TOTAL_NO_OF_SCENARIO_TO_EXECUTE][3];
			strScenarioPassOnCriticality=new int[TOTAL_NO_OF_SCENARIO_TO_EXECUTE][4];
			strScenarioFailOnCriticality=new int[TOTAL_NO_OF_SCENARIO_TO_EXECUTE][4];
	
			int row=0;
			while(goResSet.next()){
				gsScenario = goResSet.getString("Test_Scenarios");
				strDesc = goResSet.getString("Description");
	
				// Cleared per scenario so entries from the previous scenario are not written into
				// this scenario's summary.
				if(scExecDetails.size()>0)
					scExecDetails.clear();
	
				strscTotalExecutionTime="";
				//Scenario Details
				scExecDetails.add(PROJECT_NAME);
				strScExecStartDateTime = formatDateTime.format(new Date());
				scExecDetails.add(strScExecStartDateTime);
				//Scenario Details
	
				strScenarioPassFail[row][0]=gsScenario;//Get Scenario Name to save Scenario
	
				// Pass and fail counts are kept as strings and incremented by parsing, so they
				// must start as "0".
				arrtotalTCPassFail=new String[]{"0","0"};
	
				//to execute TCs in one scenario
				strScreenShotPath = strReportFolderPath + "\\"+ gsScenario + "\\ScreenShots";
				CommonFunctions.CreateDirectory(strScreenShotPath);

				//Create Scenario xml
				CommonFunctions.CreateXMLFileForResult(strReportFolderPath+"\\"+gsScenario,"ScenarioSummary.xml");
				//Create XSL File
				CommonFunctions.copyFileAndPlaceInDirectory(strFrameworkDirPath+"\\XSLTReports\\ScenarioSummaryXSL.xsl", strReportFolderPath+"\\"+gsScenario);
				
				//TestCase Loop=========================================================================================================

				//Escape quotes so the scenario name stays a string literal in the query
				String strScenarioParam = gsScenario == null ? null : gsScenario.replace("'", "''");
				objResSet = objQuery.executeQuery("Select * From Scenarios where Execute=TRUE and Test_Scenario='" + strScenarioParam + "'");
				while(objResSet.next()){
					strTestCase = objResSet.getString("Test_Cases");
					strTestCaseDescription = objResSet.getString("Description");
					intIte = objResSet.getInt("Iterations");
					// Iterations run from Start_Iteration to Stop_Iteration inclusive: 2 and 4 run
					// iterations 2, 3 and 4. If start is greater than stop, none run but the test
					// case is still reported.
					intStrIte = objResSet.getInt("Start_Iteration");
					intStpIte = objResSet.getInt("Stop_Iteration");

					if(tcExecDetail.size()>0)
						tcExecDetail.clear();

					//Test Case Details
					tcExecDetail.add(PROJECT_NAME);
					tcExecDetail.add(strTestCase);
					strDateTime = formatDateTime.format(new Date());
					strExecStartTime = formatTime.format(new Date());
					tcExecDetail.add(strDateTime);
					//Test Case Details

					arrtotalStepPassFail= new String[]{"0","0","0"};

					// Fields are joined with ";;" as name, description, minutes, Pass/Fail, for
					// example "Login_C;;desc;;2.5;;Pass".
					strScenarioResultString=strTestCase;
					strScenarioResultString=strScenarioResultString+";;"+strTestCaseDescription;

					String strTCReportXMLPath=strReportFolderPath+"\\"+gsScenario+"\\XMLReports\\"+strTestCase+"_TestSteps.xml";

					CommonFunctions.CreateXMLFileForResult(strReportFolderPath+"\\"+gsScenario+"\\XMLReports",strTestCase+"_TestSteps.xml");					

					if(HIGH_LEVEL_REPORT.equalsIgnoreCase("Y")){
						strTCReportXMLPathDetail=strReportFolderPath+"\\"+gsScenario+"\\XMLReports\\"+strTestCase+"_Detail.xml";
						CommonFunctions.CreateXMLFileForResult(strReportFolderPath+"\\"+gsScenario+"\\XMLReports",strTestCase+"_Detail.xml");
						
					}

					//Create XSL File
					CommonFunctions.copyFileAndPlaceInDirectory(strFrameworkDirPath+"\\XSLTReports\\TestStepsXSL.xsl", strReportFolderPath+"\\"+gsScenario+"\\XMLReports");
					CommonFunctions.copyFileAndPlaceInDirectory(strFrameworkDirPath+"\\XSLTReports\\TestSteps_HighLevelXSL.xsl", strReportFolderPath+"\\"+gsScenario+"\\XMLReports");

					//##########################################################################################################				  		

					for(intCnt=intStrIte;intCnt<=intStpIte;intCnt++){//Iterations Loop for one test case

						addStepExecutionDetailsToLog(intCnt,"Start", "Iteration" + intCnt + " started", "", "Done");
						//Call TestSteps function here
						TrackSteps(gsScenario,strTestCase,intCnt);

						addStepExecutionDetailsToLog(intCnt,"Exit", "Iteration" +intCnt + " completed", "", "Done");
					}//Iterations Loop
					//##########################################################################################################
					
					//######Close browser and quit the driver after execution of Test Case
				    getDriver().quit();
					//####################################################################################
				    
					//Test Case Details
					strExecEndTime = formatTime.format(new Date());
					strTotalExecTime = String.valueOf(CommonFunctions.minutesDiff(CommonFunctions.GetItemTime(strExecStartTime), CommonFunctions.GetItemTime(strExecEndTime)));
					tcExecDetail.add(strTotalExecTime); 

					//Scenario Details
					if(strscTotalExecutionTime.equals(""))//If empty, set		
						strscTotalExecutionTime=strTotalExecTime;						
					else       								    
						strscTotalExecutionTime=String.valueOf(Double.parseDouble(strscTotalExecutionTime) + Double.parseDouble(strTotalExecTime));

					strScenarioResultString= strScenarioResultString+";;"+strTotalExecTime;								

					tcExecDetail.add(arrtotalStepPassFail[0]+";;"+arrtotalStepPassFail[1]+";;"+arrtotalStepPassFail[2]);
					if(arrtotalStepPassFail[2].equals("0")){//If Zero then Pass
						strScenarioResultString=strScenarioResultString+";;"+"Pass";
						int col;
						// The suffix check is case-sensitive: "Login_H" counts in column 1 and
						// "Login_h" falls to column 3.
						if(strTestCase.endsWith("_C"))
							col=0;
						else if(strTestCase.endsWith("_H"))
							col=1;
						else if(strTestCase.endsWith("_M"))
							col=2;
						else
							col=3;

						strScenarioPassOnCriticality[row][col]=strScenarioPassOnCriticality[row][col]+1;						
						//Per Scenario Result
						arrtotalTCPassFail[0]=String.valueOf(Integer.parseInt(arrtotalTCPassFail[0])+1);			
					}else{
						strScenarioResultString=strScenarioResultString+";;"+"Fail";

						int col;
						if(strTestCase.endsWith("_C"))
							col=0;
						else if(strTestCase.endsWith("_H"))
							col=1;
						else if(strTestCase.endsWith("_M"))
							col=2;
						else
							col=3;

						strScenarioFailOnCriticality[row][col]=strScenarioFailOnCriticality[row][col]+1;						

						arrtotalTCPassFail[1]=String.valueOf(Integer.parseInt(arrtotalTCPassFail[1])+1);			
					}		
					
					if(HIGH_LEVEL_REPORT.equalsIgnoreCase("Y")){
						//Generate XMLs Per Testcase
						String strTCExecutionRepeortDetailXML=generateSourceXMLStringForTCExecutionDetailLevel(tcExecDetail);	
						CommonFunctions.prepareXMLReportFromString(strTCExecutionRepeortDetailXML,strTCReportXMLPathDetail);
					}
					String strTCExecutionRepeortXML=generateSourceXMLStringForTCExecution(tcExecDetail);	
					CommonFunctions.prepareXMLReportFromString(strTCExecutionRepeortXML,strTCReportXMLPath);					

					scExecDetails.add(strScenarioResultString);
					
				
				}

				//Test Case Loop=========================================================================================================

				//Scenario Details					
				scExecDetails.add(strscTotalExecutionTime);
				scExecDetails.add(arrtotalTCPassFail[0]+";;"+arrtotalTCPassFail[1]); 

				strScenarioPassFail[row][1]=arrtotalTCPassFail[0];							
				strScenarioPassFail[row][2]=arrtotalTCPassFail[1];
				// Row advances only after a scenario's test cases finish, so the loops below
				// report only completed scenarios.
				row=row+1;

				String strTCExecutionRepeortXML=generateSourceXMLStringForScExecution(scExecDetails);
				CommonFunctions.prepareXMLReportFromString(strTCExecutionRepeortXML,strReportFolderPath+"\\"+gsScenario+"\\ScenarioSummary.xml");
			}
			//Current Run Details Continued					
			strCurrRunEndTime = formatTime.format(new Date());
			currRunExecDetails.add(strCurrRunEndTime); 
			// Minutes are rounded to two decimals before formatting, so 3.456 becomes "3.46".
			strCurrRunDuration=getFormattedTimeString(new DecimalFormat("0.00").format(CommonFunctions.minutesDiff(CommonFunctions.GetItemTime(strCurrRunStartTime), CommonFunctions.GetItemTime(strCurrRunEndTime))));//get time in minutes					

			currRunExecDetails.add(strCurrRunDuration); 

			//Apend Scenario Results
			int count;
			for(count=0;count<row;count++){				
				currRunExecDetails.add(strScenarioPassFail[count][0]+";;"+strScenarioPassFail[count][1]+";;"+strScenarioPassFail[count][2]);
			}
			
			//Apend Scenario Results in terms of criticality
			for(count=0;count<row;count++){					
				// Each line is pass counts then fail counts by criticality:
				// "p0;;p1;;p2;;p3##f0;;f1;;f2;;f3".
				currRunExecDetails.add(strScenarioPassOnCriticality[count][0]+";;"+strScenarioPassOnCriticality[count][1]+";;"+strScenarioPassOnCriticality[count][2]+";;"+strScenarioPassOnCriticality[count][3]+"##"+strScenarioFailOnCriticality[count][0]+";;"+strScenarioFailOnCriticality[count][1]+";;"+strScenarioFailOnCriticality[count][2]+";;"+strScenarioFailOnCriticality[count][3]);					
			}

			//Write And Create Scenario Summary for last Scenario
			String strSCExecutionRepeortXML=generateSourceXMLStringForScExecution(scExecDetails);
			CommonFunctions.prepareXMLReportFromString(strSCExecutionRepeortXML,strReportFolderPath+"\\"+gsScenario+"\\ScenarioSummary.xml");		

			//Write Generated XML String to file
			String strCurrRunExecutionRepeortXML=generateSourceXMLStringForCurrRunExecution(currRunExecDetails);
			CommonFunctions.prepareXMLReportFromString(strCurrRunExecutionRepeortXML,strReportFolderPath+"\\"+"CurrentRunSummary.xml");					

		}
		catch (Exception e)	{
			// The exception is printed, the partial reports below are written, and it is then
			// rethrown, so the batch caller sees the run fail.
			System.err.println(e.getMessage());

			// These lists keep whatever the last test case, scenario and run had added before the
			// error, so the partial state is written to the same report paths.
			if(tcExecDetail.size()>0){//Update Partial Result when error occurs(Particularly for TC)
				String strTCReportXMLPath=strReportFolderPath+"\\"+gsScenario+"\\XMLReports\\"+strTestCase+"_TestSteps.xml";
				String strTCExecutionRepeortXML=generateSourceXMLStringForTCExecution(tcExecDetail);	
				CommonFunctions.prepareXMLReportFromString(strTCExecutionRepeortXML,strTCReportXMLPath);
			}
			if(scExecDetails.size()>0){//Update Partial Result when error occurs(Particularly for Scenario)
				String strSCExecutionRepeortXML=generateSourceXMLStringForScExecution(scExecDetails);
				CommonFunctions.prepareXMLReportFromString(strSCExecutionRepeortXML,strReportFolderPath+"\\"+gsScenario+"\\ScenarioSummary.xml");
			}
			if(currRunExecDetails.size()>0){//Update Partial Result when error occurs(Particularly for Current Run)					
				String strCurrRunExecutionRepeortXML=generateSourceXMLStringForCurrRunExecution(currRunExecDetails);
				CommonFunctions.prepareXMLReportFromString(strCurrRunExecutionRepeortXML,strReportFolderPath+"\\"+"CurrentRunSummary.xml");
			}
			throw e;
		}
		finally {
			//Close Excel File & SQL Connection
			goConn.close();
			objConn.close();
			
			goQuery.close();
			objQuery.close();
		} 

	}

	/**
	 * Errors here are printed and rethrown, so Driver does not run without its report folder.
	 */
	public void CreateEnvironment() throws Exception {

		try {
			// Get the current directory
			strFrameworkDirPath=SystemUtils.getUserDir().getAbsolutePath();

			//Excel
			strExcelFullPath= strFrameworkDirPath + "\\BatchRunner_New.xls";
			
			// Generate a string of today's date time with "_" in between
			SimpleDateFormat formatter = new SimpleDateFormat("ddMMMyyyy_HH_mm_ss");
			// Underscores stand in for colons, which Windows does not allow in file names.
			strDateTimeStamp = formatter.format(new Date());
			
			//Date String For Report Folder
			formatter = new SimpleDateFormat("dd MMM yyyy");
			String strDateStampReportFolder = formatter.format(new Date());

			//Time String For Report Folder
			formatter = new SimpleDateFormat("HH_mm_ss_a");
			// The hour is 24-hour and the AM/PM marker is appended as well. Two runs started in
			// the same second share one folder.
			String strRunFolderName="Run_" + formatter.format(new Date());
			
			//Loads IE Driver Path
			File ie_driver = new File(strFrameworkDirPath + "\\Drivers\\IEDriverServer.exe");
			// Selenium reads these properties when a driver is created, so they must be set before
			// any browser starts.
			System.setProperty("webdriver.ie.driver", ie_driver.getAbsolutePath());
			
			//Loads Chrome Driver
			File chrome_driver = new File(strFrameworkDirPath + "\\Drivers\\chromedriver.exe");
			System.setProperty("webdriver.chrome.driver", chrome_driver.getAbsolutePath());
			
			// Get the current system date and time
			dtExecutionStartDateTime = new Date();
			
			// Reports go to Results\<date>\Run_<time> under the working directory.
			strReportFolderPath=strFrameworkDirPath+"\\"+RESULT_FOLDER+"\\"+strDateStampReportFolder+"\\"+strRunFolderName;//Report folder per date and run time

			//Creates XML Reporting Folder
			CommonFunctions.CreateDirectory(strReportFolderPath);
			//OR file path
			strORPath = strFrameworkDirPath+"\\"+OBJECT_REPOSITORY_FOLDER+"\\"+"OR.xls";
			
			//Creates an XML for current Run
			CommonFunctions.CreateXMLFileForResult(strReportFolderPath,"CurrentRunSummary.xml");
			//Create XSL File
			CommonFunctions.copyFileAndPlaceInDirectory(strFrameworkDirPath+"\\XSLTReports\\CurrentRunSummaryXSL.xsl", strReportFolderPath);
			
					
		} 
		
		catch (Exception ex) {
			System.err
					.println("Error occurred in Creating the Execution Environment.");
			System.err.println(ex.getMessage());
			throw ex;
		}
		}
	
	/**
	 * Only delegates to Object.finalize.
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

}
