package framework.methods;

import framework.properties.Config;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.openqa.selenium.chrome.ChromeDriverService;

/**
 * Runs a test case row by row from the Steps sheet of its Excel workbook and dispatches each
 * business or keyword component by reflection. Every step is logged as a ";;" separated line, and
 * those lines are turned into XML report strings. All state lives in static fields that the called
 * steps also read and move, so only one test case can run at a time.
 */
public class FrameworkMethods extends BusinessFlowFunctions implements Config
{

	/*
	 * Framework Methods for generating log and update Excel
	 */
	
	// For accessing Excel DataSet

	private static ResultSet goDataSet;

	// To access all Steps from TestData
	private static Statement goTCQuery;
	private static ResultSet goTCSteps;

	// To access all Keyword Steps listed within Keyword Component
	private static ResultSet goKeySteps;


	private static String strExcelPath; // Path of External Excel Sheet used as
										// DB
	private static String strBusComp;
	private static String strKeyComp;
	private static String strMethodName;
	private static String strObjectIdentifyBy;
	private static String strColNameData;

	private static String strData;

	private static String strOtherFunctonParam;
	private static String strDataSourceName; // Data source can be a OR Object /
										// Excel DataSet
	private static int intCompCnt; // Iteration count of a component
	private static int intCompStrIte; // Iteration Start value of a component
	private static int intCompStpIte; // Iteration Stop value of a component

	private static int flgOprtn; // Used in SetOperation() method to track
									// whether an operation is BC or KC

	public static String strFrameworkDirPath;
	public static String strReportFolderPath;

	public static List<String> scExecDetails = new ArrayList<String>();
	public static List<String> tempList = new ArrayList<String>();

	/**
	 * Index 0 is the total, 1 passed, 2 failed, as numeric strings updated by
	 * addStepExecutionDetailsToLog.
	 */
	public static String[] arrtotalStepPassFail; // Identify Pass/Fail Steps
	public static String[] arrtotalTCPassFail; // Identify Pass/Fail TCs

	public static SimpleDateFormat formatDateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
	public static SimpleDateFormat formatTime=new SimpleDateFormat("hh:mm:ss a");
	public static String strScExecStartDateTime;
	public static String strscTotalExecutionTime;
	public static String strScenarioResultString;
	
	public static String strCurrRunStartTime;
	public static String strCurrRunEndTime;
	public static String strCurrRunDuration;
	
//------------Pass Fail count for Scenario----------
			
			public static String[][] strScenarioPassFail;
			public static int[][] strScenarioPassOnCriticality;
			public static int[][] strScenarioFailOnCriticality;
		

	//-----------Pass Fail count for Scenario-----------
	public static List<String> currRunExecDetails = new ArrayList<String>();
	
	//for custome repeat steps function
	public static int repeatStepIteration=1;
	/**
	 * The Iterations cell of the current Steps row. RepeatSteps and RepeatStepsFrom use it as the
	 * repeat count.
	 */
	public static int intCompIte; // Iteration count of a component
	
	public static Statement getDataQuery;
	public static ResultSet getComponentData;
	
	public static String output[];
	
	public static ChromeDriverService chromeService;
	private static String strPageName;
	public static int repeatStartStep;
	public static int repeatEndStep;
	public static int repeatReset;
	/**
	 * Set by RepeatSteps. Above zero, a repeat block is active and TrackSteps shifts the iteration
	 * windows of its rows.
	 */
	public static int stepstoberepeated=0;
	public static String manualTCStepStatus;
	//method defined to establish connection to external excel used as DB
	public static Connection EstConnection(String strExcelName)throws SQLException
	{
		// Opens the workbook through the JDBC-ODBC Excel driver with ReadOnly=False and empty user
		// and password. Sheet names serve as table names in the queries below.
		String strConnectionString = "jdbc:odbc:Driver={Microsoft Excel Driver (*.xls)}"+";ReadOnly=False"+";DBQ="+strExcelName;
		Connection connection = DriverManager.getConnection(strConnectionString, "", "");		
		return connection;
	}
	
	
	

	public static void TrackSteps(String strScenario, String strTC,int giTCIte)
			throws Exception {
		
		// Cleared for each test case iteration so a failure in the previous iteration does not
		// carry over.
		strStopTestCaseFlag=false;
		strTestCaseCurrIteration=giTCIte;
	
		int repeatagainFlagforRepeat = 0; //set flag for custome repeat steps function(RepeatSteps())
		int terminateRepeatation = 0; //when repeatation is over we need to terminate this with some flag like this
		int no_of_comp_iter = 0;
		
	  
		
		
		try {
			// Set Excel Path
			strExcelPath = strFrameworkDirPath + "\\" + TEST_DATA_FOLDER + "\\"
					+ strScenario + "\\" + strTC + ".xls";
			// Establish Connection to External Excel used as DB
			goTCConn = EstConnection(strExcelPath);
			// Statement used to access the TC level test steps from Excel using
			// Generic DB
			goTCQuery = goTCConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// DataSet Used to work only with Steps present within the Steps
			// tab in External Excel
			goTCSteps = goTCQuery.executeQuery("Select * From Steps");
			
					
			if (goTCSteps != null)
			{
				// Going through all the Excel Rows :D
				while (goTCSteps.next())
				{
					strBusComp = goTCSteps.getString("BusinessComponent");
					strKeyComp = goTCSteps.getString("KeywordComponent");
					
				if(stepstoberepeated>0)
				{
					// Both bounds are reread from the sheet on every pass, so the shift below is
					// always computed from the sheet values and never accumulates.
					intCompStrIte = goTCSteps.getInt("StartIteration");
					intCompStpIte = goTCSteps.getInt("EndIteration");
					
					// Shift the iteration window of repeated steps (manual log steps keep theirs)
					if(strBusComp!=null || (strKeyComp!=null && (!strKeyComp.contains("WriteManualTestStepToLog"))))
					{					
					 // The span of the sheet window is kept and each pass moves the window on by
					 // its own width. For example, with StartIteration 2 and EndIteration 3, pass 1
					 // runs iterations 4..5, pass 2 runs 6..7 and pass 3 runs 8..9.
					 no_of_comp_iter= intCompStpIte - intCompStrIte;
					 intCompStrIte = intCompStrIte + repeatStepIteration*(no_of_comp_iter + 1);
					 intCompStpIte = intCompStrIte+ no_of_comp_iter;				 
					}
					repeatagainFlagforRepeat = 0;
					// The block ends after the end row has run its step. With Iterations 3 on the
					// RepeatSteps row the counter goes 3 to 2 and 2 to 1 with jumps back, and 1 to
					// 0 ends the repeat, so the block runs three more times.
					if(goTCSteps.getRow()==repeatEndStep)
					{
						stepstoberepeated--; //one repetition of the step block is done
						if(stepstoberepeated==0)
						{							
							terminateRepeatation =1;
							repeatagainFlagforRepeat = 0;
							repeatStepIteration = 1;						
						 }
						else
						{
							repeatagainFlagforRepeat = 1;
							repeatStepIteration++;
						}
					}
				}else{
					//Reading startiteration and enditeration when we are not performing any repeat type of function.
					//This will be untill any step with repeat function is tracked.
					intCompStrIte = goTCSteps.getInt("StartIteration");
					intCompStpIte = goTCSteps.getInt("EndIteration");
				}
					
					//taking iterations value 
					intCompIte = goTCSteps.getInt("Iterations");

					// Fetch the specified existing DataSet present in TestData
					// within TC Name Excel
					strDataSourceName = goTCSteps.getString("DataSource");
					strOutputVarName = goTCSteps.getString("OutputVar");
					
					// To Hold either BC or KC Name
					String strOprtn = null;

					// Check whether next Step/From where we need to start in
					// case of Repeat is Business Component
					if (strBusComp != null) {
						// Update global flag to represent Business Component
						// Operation
						flgOprtn = 0;
						strOprtn = strBusComp;
					}

					// To check whether next Step/From where we need to start in
					// case of Repeat is Keyword Component
					else if (strKeyComp != null) {
						// Update global flag to represent Keyword Component
						// Operation
						flgOprtn = 1;
						strOprtn = strKeyComp;
						
						// A manual log step reports Fail if any earlier step set the stop flag. It
						// then clears the flag so the rows after it run again.
						if(strOprtn.equals("WriteManualTestStepToLog"))
						{
							if(!strStopTestCaseFlag)
							{
								manualTCStepStatus="Pass";
							}
							else
							{
								manualTCStepStatus="Fail";
								strStopTestCaseFlag=false;
							}
						}
						
					}
					
						if (strOprtn != null) {
						// strCurrComponent has to be set before the call, because the error lines
						// and prepareDataSource read it.
						strCurrComponent = strOprtn;
						// Call method to run the specified BC/KC component
						SetOperation(strOprtn,giTCIte);
					}
						
					if(repeatagainFlagforRepeat ==1)
					{
						
						// absolute() puts the cursor on the start row and previous() steps back
						// one, so the next() of the loop lands on the start row itself. Row
						// numbers are the 1-based data rows of the Steps sheet.
						goTCSteps.absolute(repeatStartStep);
						goTCSteps.previous();
						repeatagainFlagforRepeat = 0;									
					} //this scope will execute only when we need again execution without exit from loop.
					else{
						  //Terminating scope is set 
						
						if(terminateRepeatation == 1)
						{
							// repeatReset is the row that called RepeatSteps, so the next() of the
							// loop continues with the row after it.
							goTCSteps.absolute(repeatReset);
							terminateRepeatation =0;
							
						}
						}
					
					
					}
					
				
			}

		}
		
		
		catch (Exception e) {

			// Failures whose message is null leave no log line here.
			if (e.getMessage() != null) {
					addStepExecutionDetailsToLog(giTCIte,"Error", strCurrComponent + ": Error :"+ e.getMessage(), "", "Fail");

			}

		}
		
		finally
		{
			// Null when opening the workbook failed, whose error the catch above has logged
			if (goTCQuery != null) goTCQuery.close();
			if (goTCConn != null) goTCConn.close();
		}

	}
	
	

	
	
	// Sets the appropriate operation requires to performed
	public static void SetOperation(String strOprtn,int giTCIte) throws Exception {
		// flgOprtn is set by TrackSteps right before this call: 0 for a business component, 1 for
		// a keyword component. Any other value does nothing.
		switch (flgOprtn) {
		// BC Operation
		case 0: 
			RunBusiComponent(strOprtn,giTCIte);
			break;
		// KC Operation
		case 1: 
			RunKeyComponent(strOprtn,giTCIte);
			break;
		default:
			break;
		}

	}


	

	// Method to perform Business Component Operation
	@SuppressWarnings("resource")
	public static void RunBusiComponent(String strOprtn, int giTCIte) throws SecurityException, IllegalArgumentException,
			SQLException, ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException,
			InstantiationException {

		// The raw DataSource value is kept because strDataSourceName is overwritten by its
		// resolved form. Resolving the raw value again on each pass lets _DATA references pick the
		// row of the current component iteration.
		String tempDataSourceName = strDataSourceName;
		
		    // intCompCnt is static and read by prepareDataSource, so it has to hold the current
		    // iteration before resolving.
		    intCompCnt = intCompStrIte;
	
		// Incrementing count while checking with Component End Count
		while (intCompCnt <= intCompStpIte) {
			
			// A statement of its own for each iteration, since the finally below closes it
			Statement goBCDataQuery = goTCConn.createStatement(
					ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			try {
				if(strDataSourceName!=null)
					{
				if(tempDataSourceName!=null)
				strDataSourceName=prepareDataSource(tempDataSourceName);
				
				
				// Checked in this order: _DATA suffix, _OR anywhere, % prefix. Anything else is
				// passed through as a literal string argument.
				if(strDataSourceName.endsWith("_DATA"))
				{
				// Using the OR value present in DataSource Column to get and
				// hold the respective Excel DataSet as DB
				goDataSet = goBCDataQuery.executeQuery("Select * From "
								+ strDataSourceName + " where TC_Iteration='"
								+ giTCIte + "'" + " and Component_iteration='"
								+ intCompCnt + "'");
				
				// Going through all the Excel DataSet Rows :D
				while (goDataSet.next()) {
						
					// Get details of the BC method to be executed using reflection
					// from framework.methods package

					Class<?> goAllMethods = null;
						goAllMethods = Class
								.forName("framework.methods.BusinessFlowFunctions");

					Method goMethod = goAllMethods.getMethod(strOprtn,
							ResultSet.class);

					// Invoke already defined Method with ResultSet parameter
					// to access the OR Object using DB

					goMethod.invoke(strOprtn, goDataSet);

						Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
					// Invoke the intro skip check after the component step
					goMethod1.invoke("verifyIntroSkipElement");

				}
				 }
					
					
					
				else if (strDataSourceName.contains("_OR")) {
					
							if (strDataSourceName != null && strDataSourceName.contains("_OR")) {

								Class<?> goAllMethods = null;
								
								// "Name_OR,value" with exactly two parts calls the component with
								// the locator of Name and the value. With more parts, the whole
								// resolved string is passed unchanged.
								if (strDataSourceName.contains(",")) {									
									String[] params = strDataSourceName.split(",");
									
										if (params.length == 2) {
										
										strObjectName = params[0].replaceAll("_OR", "");
										strObjectIdentifyBy = CommonFunctions.getObjectIdentifyByPropertyFromOR(params[0].replaceAll("_OR", ""));
										
										goAllMethods = Class.forName("framework.methods.BusinessFlowFunctions");
										Method goMethod = goAllMethods.getMethod(strOprtn,
												String.class, String.class);
										goMethod.invoke(strOprtn, strObjectIdentifyBy,params[1]);
										Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
										goMethod1.invoke("verifyIntroSkipElement");
										
												}
											else 
											{
												goAllMethods = Class.forName("framework.methods.BusinessFlowFunctions");
												Method goMethod = goAllMethods.getMethod(strOprtn,
														String.class);
												goMethod.invoke(strOprtn, strDataSourceName);
												Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
												goMethod1.invoke("verifyIntroSkipElement");
											}
										
										
									}
									else
									{
										strObjectName = strDataSourceName.replaceAll("_OR", "");
										strObjectIdentifyBy = CommonFunctions.getObjectIdentifyByPropertyFromOR(strDataSourceName.replaceAll("_OR", ""));
										
										goAllMethods = Class.forName("framework.methods.BusinessFlowFunctions");
										Method goMethod = goAllMethods.getMethod(strOprtn,
												String.class);
										goMethod.invoke(strOprtn, strObjectIdentifyBy);
										Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
										goMethod1.invoke("verifyIntroSkipElement");
									}
							}
				
				}
					
					
					
				else if(strDataSourceName.startsWith("%")){
					
					
							// "%Comp#Var%" becomes output[0]="Comp" and output[1]="Var". If
							// several Output rows match, the last Value read wins.
							output = strDataSourceName.replaceAll("%", "").split("#");
							goDataSet = goBCDataQuery.executeQuery("select * from [Output$] where ComponentName = '"+ output[0]+ "' and Variable = '"+ output[1] + "'");
											
							Class<?> goAllMethods = null;
							String parameter =null;
							
							while (goDataSet.next()) {									
									parameter = goDataSet.getString("Value");
							 }
							
							if(parameter!=null)
							{
								goAllMethods = Class.forName("framework.methods.BusinessFlowFunctions");
								Method goMethod = goAllMethods.getMethod(strOprtn,
										String.class);
		
								goMethod.invoke(strOprtn, parameter);
							}
							else
							{
								addStepExecutionDetailsToLog(strTestCaseCurrIteration,"Error",
										 strCurrComponent + ": No data found for output variable: ",
										 output[1], "Fail");
								
								strStopTestCaseFlag = true;
							}
										
					
					}
							
							
							
				else {
						// Get details of the BC method to be executed using
						// reflection from framework.methods package

					Class<?> goAllMethods = null;
					goAllMethods = Class.forName("framework.methods.BusinessFlowFunctions");

					Method goMethod = goAllMethods.getMethod(strOprtn,String.class);

					goMethod.invoke(strOprtn, strDataSourceName);
					
					}
			}
			else
				{
				if(strOprtn.contains("waitForPageToLoad"))
				{
					// Component is written as waitForPageToLoad(timeout); defaults to 30
					String strComponent;
					String timeout;
					try
					{
						// For "waitForPageToLoad(45)" this gives "waitForPageToLoad" and "45".
						// With no "(" indexOf returns -1, substring throws, and the catch supplies
						// the bare name and "30".
						strComponent=strOprtn.substring(0, strOprtn.indexOf("("));
						timeout=strOprtn.substring(strOprtn.indexOf("("));
						timeout=timeout.replace("(", "");
						timeout=timeout.replace(")", "").trim();
					}
					catch(Exception e)
					{
						strComponent=strOprtn;
						timeout="30";
					}
				Class<?> goAllMethods=null;
					goAllMethods = Class.forName("framework.methods.CommonFunctions");
					Method goMethod = goAllMethods.getMethod(strComponent,
							String.class);
	
					goMethod.invoke(strComponent, timeout);
					
		
				}
					
					else{
				// Get details of the BC method to be executed using
				// reflection from framework.methods package

			Class<?> goAllMethods = null;
			goAllMethods = Class.forName("framework.methods.BusinessFlowFunctions");
				// getDeclaredMethod finds only methods declared in BusinessFlowFunctions itself,
				// not inherited ones. Invoking on a new instance needs an accessible no-argument
				// constructor.
				Method goMethod = goAllMethods.getDeclaredMethod(strOprtn);
				// Invoke already defined method to access the required OR
				// object
				goMethod.invoke(goMethod.getDeclaringClass().newInstance());
				}
				}
				
			} catch (Exception e) {

				// Exceptions thrown inside a component arrive wrapped in
				// InvocationTargetException, so the error the component threw (its cause) is logged.
				String strError = e instanceof InvocationTargetException ? String.valueOf(e.getCause()) : e.getMessage();
				if (strError != null) {

					//Call method to update Test Log having details of Test Step
					//performed and respective execution status

					addStepExecutionDetailsToLog(giTCIte,"Error" ,strCurrComponent+" : Error : " + strError, "", "Fail");

				}

				// Any failure, logged or not, marks the test case as stopped, but this loop still
				// moves on to the next component iteration.
				strStopTestCaseFlag = true;
			}
			
			finally
			{
				goBCDataQuery.close();
			}
			
			intCompCnt++;
		}
		
		
		
	}
	

	// Method to perform Keyword Component Operation
	public static void RunKeyComponent(String strOprtn,int giTCIte) throws Exception {

		// Kept raw for the same reason as in RunBusiComponent: each outer pass resolves it again
		// for the current intCompCnt.
		String tempDataSourceName = strDataSourceName;
		
		    intCompCnt = intCompStrIte;
	
		// Incrementing count while checking with Component End Count
		while (intCompCnt <= intCompStpIte) {
		
		// Both statements are made for each iteration, since the finally below closes them
		// To access the entire Steps from the executing KC
		Statement goKCQuery = goTCConn.createStatement(
				ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

		// To access Excel DataSet during KC execution
		Statement goKCDataQuery = goTCConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
		try {
			
			
			if (tempDataSourceName != null) {
				strDataSourceName = prepareDataSource(tempDataSourceName);
			}
			
			
			// As in RunBusiComponent, any value containing "_OR" anywhere takes this branch, and
			// it is tested before the % prefix.
			if (strDataSourceName != null && strDataSourceName.contains("_OR")) {

				Class<?> goAllMethods = null;
				
				if (strDataSourceName.contains(",")) {									
					String[] params = strDataSourceName.split(",");
					
						if (params.length == 2) {
						
						strObjectName = params[0].replaceAll("_OR", "");
						strObjectIdentifyBy = CommonFunctions.getObjectIdentifyByPropertyFromOR(params[0].replaceAll("_OR", ""));
						
						goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
						Method goMethod = goAllMethods.getMethod(strOprtn,
								String.class, String.class);
						goMethod.invoke(strOprtn, strObjectIdentifyBy,params[1]);
						Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
						goMethod1.invoke("verifyIntroSkipElement");
						
								}
							else 
							{
								goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
								Method goMethod = goAllMethods.getMethod(strOprtn,
										String.class);
								goMethod.invoke(strOprtn, strDataSourceName);
								Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
								goMethod1.invoke("verifyIntroSkipElement");
							}
						
						
					}
				else
				{
					strObjectName = strDataSourceName.replaceAll("_OR", "");
					strObjectIdentifyBy = CommonFunctions.getObjectIdentifyByPropertyFromOR(strDataSourceName.replaceAll("_OR", ""));
					
					goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
					Method goMethod = goAllMethods.getMethod(strOprtn,
							String.class);
					goMethod.invoke(strOprtn, strObjectIdentifyBy);
					Method goMethod1 = goAllMethods.getMethod("verifyIntroSkipElement");
					goMethod1.invoke("verifyIntroSkipElement");
				}
		}
			
			else if(strDataSourceName != null && strDataSourceName.startsWith("%")){
				
				
				output = strDataSourceName.replaceAll("%", "").split("#");
				goDataSet = goKCDataQuery.executeQuery("select * from [Output$] where ComponentName = '"+ output[0]+ "' and Variable = '"+ output[1] + "'");
				
				Class<?> goAllMethods = null;
				String parameter =null;
				
				while (goDataSet.next()) {									
					parameter = goDataSet.getString("Value");							
				 }
				
				if(parameter!=null)
				{
					goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
					Method goMethod = goAllMethods.getMethod(strOprtn,
							String.class);

					goMethod.invoke(strOprtn, parameter);
				}
				else
				{
					addStepExecutionDetailsToLog(strTestCaseCurrIteration,"Error",
							 strCurrComponent + ": No data found for output variable: ",
							 output[1], "Fail");
					
					strStopTestCaseFlag = true;
				}
							
			
			}
			
			
			else {
				// DataSet to work only with Steps present within the Steps tab
				// in Excel
				try
				{
			// Reads the keyword sheet named after the component. Only when that read fails does the
			// catch below call the component as a method; an SQLException after it, such as a
			// failing data source query or a missing column, is the step's error.
			goKeySteps = null;
			goKeySteps = goKCQuery.executeQuery("Select * From " + strOprtn);


					// This inner loop walks every component iteration itself, so after it
					// intCompCnt is past the stop value and the outer loop ends after one pass.
					intCompCnt = intCompStrIte;
					
					while(intCompCnt<=intCompStpIte)
					{

						
						if (strDataSourceName != null) {
							
							// Using the OR value present in DataSource Column
							// to get and hold the respective Excel DataSet as DB
							goDataSet = goKCDataQuery.executeQuery("Select * From "+ strDataSourceName + " where TC_Iteration='"
											+ giTCIte+ "'" + " and Component_iteration='"+ intCompCnt + "'");
							// Only the first matching data row is used for each component
							// iteration.
							goDataSet.next();
						}
						
					// Going through all Keyword Steps of the KC :D
						while (goKeySteps.next() && (!strStopTestCaseFlag)) {

							
						strColNameData = null;
						strMethodName = null;
						strObjType = null;
						strOtherFunctonParam = null;
						strObjectName = null;
						strPageName=null;
						strOutputVarName=null;

						// Get the different columns from KC from current row
						strMethodName = goKeySteps.getString("FunctionCall");
						strObjType = goKeySteps.getString("ObjectType");
						strObjectName = goKeySteps.getString("ObjectName");
						strPageName= goKeySteps.getString("PageName");
						strColNameData = goKeySteps.getString("Data");
						strOutputVarName = goKeySteps.getString("OutputVar");
						strOtherFunctonParam = goKeySteps.getString("OtherFunctionParm");

						// Resolve the object locator from the OR
						 if(strObjectName!=null){
						 strObjectIdentifyBy = strPageName != null ? CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectName, strPageName)
								: CommonFunctions.getObjectIdentifyByPropertyFromOR(strObjectName);
						 }

						// For the given KC step, there requires to be a KW to be
						// performed
						if (strMethodName != null) {
							strData = "";
							
							// KW to be performed using Test Data Column and
							// also Data Source present in respective KC
							if (strColNameData != null && strDataSourceName != null) {
							
								// Fetching the data from column as specified in
								// Test Data Column
								strData = goDataSet.getString(strColNameData);

								Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
									Method goMethod = goAllMethods.getMethod(strMethodName, String.class, String.class);
									goMethod.invoke(strMethodName, strObjectIdentifyBy, strData);
							}
							
							

							// KW without Data Param is to be performed and
							// there is NO data source for this KC
							else if (strColNameData == null) {
							
								
								if (strOtherFunctonParam != null) {									
							
								if (strOtherFunctonParam.startsWith("%")) {		
									
									output = strOtherFunctonParam.replaceAll("%", "").split("#");
									goDataSet = goKCDataQuery.executeQuery("select * from [Output$] where ComponentName = '"+ output[0]+ "' and Variable = '"+ output[1] + "'");
					
									String parameter=null;
									
									while (goDataSet.next()) {									
										parameter = goDataSet.getString("Value");
									 }
									
									if (parameter != null) {
										strOtherFunctonParam = parameter;
									} else {
										addStepExecutionDetailsToLog(strTestCaseCurrIteration,"Error",
												 strCurrComponent + ": No data found for output variable: ",
												 output[1], "Fail");
										
										strStopTestCaseFlag = true;
							}
				}
									
										
										// KW without Data Param is to be performed
										// and comes with an Other Function param

										
										if (strObjType == null
												&& strObjectName == null) {											
											
											Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
											Method goMethod = goAllMethods.getMethod(strMethodName, String.class);
											goMethod.invoke(strMethodName,strOtherFunctonParam);
										}
										
									// Using reflection to perform the specified
									// KW on the already accessed OR Object
									else {										
										Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
										Method goMethod = goAllMethods.getMethod(
												strMethodName, String.class, String.class);
										
										goMethod.invoke(strMethodName,strObjectIdentifyBy, strOtherFunctonParam);
									}
								}									
										

								// KW without Data Param is to be performed and
								// without Other Function Param
								else {									
									
									// Keywords with no arguments are looked up with
									// getDeclaredMethod, so they must be declared in
									// KeywordFlowFunctions itself, and they are invoked on a new
									// instance.
									if(strObjType==null && strObjectName == null)
									{
									Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
								Method goMethod = goAllMethods.getDeclaredMethod(strMethodName);

								goMethod.invoke(goMethod.getDeclaringClass()
										.newInstance());
									
								}
									else
									{
										Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
										Method goMethod = goAllMethods.getMethod(
												strMethodName, String.class);
										
										goMethod.invoke(strMethodName,strObjectIdentifyBy);
									}
								}								
							}
						}
					}
						// Rewinds the keyword steps so the next component iteration reads them
						// from the first row again.
						goKeySteps.beforeFirst();
						intCompCnt++;
					}
				}
				catch(SQLException e)
				{
					if (goKeySteps != null)
						throw e;
					// No keyword sheet with this name: call the component as a method directly
					if(strDataSourceName!=null)
					{
										// This fallback is how steps such as RepeatSteps,
										// RepeatStepsFrom and WriteManualTestStepToLog run. They
										// are looked up in KeywordFlowFunctions first and then in
										// FrameworkMethods, always with the resolved data source
										// as their one String argument.
										Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");							
										
										try
										{
										Method goMethod = goAllMethods.getMethod(strOprtn,
												String.class);
										goMethod.invoke(strOprtn, strDataSourceName);
										}
										catch(NoSuchMethodException ex)
										{
											goAllMethods=Class.forName("framework.methods.FrameworkMethods");
											Method goMethod = goAllMethods.getMethod(strOprtn,String.class);
											goMethod.invoke(strOprtn, strDataSourceName);
										}
					}
											
					else
					{
					// With no data source the component must be a no-argument method declared in
					// KeywordFlowFunctions.
					Class<?> goAllMethods = Class.forName("framework.methods.KeywordFlowFunctions");
					Method goMethod = goAllMethods.getDeclaredMethod(strOprtn);

					goMethod.invoke(goMethod.getDeclaringClass()
							.newInstance());
					}				
				}

			}
			
		} catch (Exception e) {

			// A component's own error arrives as the cause of an InvocationTargetException.
			String strError = e instanceof InvocationTargetException ? String.valueOf(e.getCause()) : e.getMessage();
			if (strError != null) {
				
				
				// Call method to update Test Log having details of Test Step
				// performed and respective execution status

				addStepExecutionDetailsToLog(giTCIte,"Error" ,strCurrComponent+": Error : " + strError, "", "Fail");

			}

			strStopTestCaseFlag = true;
		}
		
		finally
		{
			goKCQuery.close();
			goKCDataQuery.close();
		}
		
		intCompCnt++;
		}
		
	}
	
	/*
	 * Repeats execution from the given step row until the component
	 * iteration count is exceeded.
	 */

public static void RepeatStepsFrom(String step)
	throws SQLException
	{
	
	
		// step is a 1-based row number of the Steps sheet, e.g. "4". A non-numeric value throws
		// NumberFormatException.
		int startstep = Integer.valueOf(step);
		
		
			
			// repeatStepIteration counts passes. With Iterations 2, the calls jump back while it
			// is 1 and 2 and reset it on the third call, so the rows from the start row to this
			// step run three times in all.
			if(repeatStepIteration > intCompIte)
				{
				repeatStepIteration = 1;
				return;
				}					
			else
			{
				repeatStepIteration++;
				goTCSteps.absolute(startstep);
				goTCSteps.previous();
				
			}
	
	}
	
	
	/**
	 * To repeat the test steps between the start and end rows given as "start,end"
	 *****/
	
	public static void RepeatSteps(String steps)
	throws SQLException
	{
		// Cleared so a failure before the block neither stops keyword steps nor marks manual steps
		// failed inside the repeated block.
		strStopTestCaseFlag=false;
		// The argument is "start,end" in 1-based Steps rows, e.g. "3,7", and both parts must be
		// integers.
		repeatStartStep = Integer.valueOf(steps.split(",")[0]);
		repeatEndStep = Integer.valueOf(steps.split(",")[1]);	
		// The calling row is remembered so TrackSteps can resume after it once the block has run
		// stepstoberepeated times.
		repeatReset = goTCSteps.getRow();
		// intCompIte here is the Iterations cell of the RepeatSteps row itself, read by TrackSteps
		// just before the call.
		stepstoberepeated = intCompIte;  //number of times the step block is repeated
		goTCSteps.absolute(repeatStartStep);
			goTCSteps.previous();
	}

		  
		  
	public static void WriteManualTestStepToLog(String params) throws Exception
	{
		
		// Manual step logging is switched off
		if("N".equals("Y"))
		{
		 if(manualTCStepStatus.equals("Pass"))
		 {
			 addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, params, "WriteManualTestStepToLog", "Pass");
		 }
		 else
		 {
			 addStepExecutionDetailsToLog(strTestCaseCurrIteration,strCurrComponent, params, "WriteManualTestStepToLog", "Fail");
		 }
		}
		
	}
	



	
	//Resolves _DATA[column], %Component#Variable% and P#name#P references in a comma separated data source
	
	public static String prepareDataSource(String data) throws Exception
	{
		// Each comma separated part is resolved on its own and the parts are joined again. For
		// example, "Users_DATA[Name],P#env#P" becomes "<Name cell>,<global env value>", and a
		// value that contains commas splits into separate parts.
		String [] params = data.split(",");
		String [] values;
		String dataSource;
		Statement goKCDataQuery=goTCConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
		ResultSet tempDataSet;
		
		for(int i=0;i<params.length;i++)
		{
			
		if (params[i].contains("_DATA[")) {

			dataSource = params[i].replace(
					"]", "");
			// "Users_DATA[Name]" becomes values[0]="Users_DATA" and values[1]="Name".
			values = dataSource.replace("[", ",").split(
					",");
			
			
			// strCurrComponent must not be null here. Manual log steps match on
			// Component_iteration only, ignoring the test case iteration.
			if(!strCurrComponent.equals("WriteManualTestStepToLog"))
			{
			tempDataSet = goKCDataQuery.executeQuery("Select * From "
							+ values[0]
							+ " where TC_Iteration='"
							+ strTestCaseCurrIteration
							+ "'"
							+ " and Component_iteration='"
							+ intCompCnt + "'");
			}
			else{
			tempDataSet = goKCDataQuery.executeQuery("Select * From "
					+ values[0]
					+ " where Component_iteration='"
					+ intCompCnt + "'");
			}
			// Only the first matching row is read, and a column that is not in the sheet leaves
			// this part null.
			tempDataSet.next();
			try
			{
			params[i] = tempDataSet
					.getString(values[1]);
			}
			catch(SQLException e)
			{
				params[i] = null; 
			}
			}
		else if(params[i].startsWith("%"))
		{
			
			
			 String [] vals = params[i].replaceAll("%", "").split("#");
			 		
					 ResultSet outputDataSet = goKCDataQuery.executeQuery("select * from [Output$] where ComponentName = '"+ vals[0]+ "' and Variable = '"+ vals[1] + "'");
									
					String parameter =null;
					
					while (outputDataSet.next()) {									
							parameter = outputDataSet.getString("Value");
					 }
					
					// A missing output variable leaves the part null, logs a Fail step and stops
					// the test case. Resolution of the other parts continues.
					params[i] = parameter;
					
					if(parameter==null)
					{
						 
						addStepExecutionDetailsToLog(strTestCaseCurrIteration,"Error",
								 strCurrComponent + ": No data found for output variable: ",
								 vals[1], "Fail");
						
						strStopTestCaseFlag = true;
						
					}
			
			
		}
		else if(params[i].startsWith("P#")&&params[i].endsWith("#P"))
		{
			String paramvalue = "";
			// "P#env#P" looks up the global data entry "env".
			String Val=params[i].replace("P#", "").replace("#P", "");
			paramvalue = CommonFunctions.getGlobalData(Val);	
			params[i] = paramvalue;
			
		}
		
		}
							
		String temp = "";
				for(int j=0;j<params.length;j++)
				{
					// A null part is appended as the text "null".
					temp = temp+","+params[j];
					
				}
		
				// Drops the leading comma. For an empty input the result is the empty string.
				temp=temp.substring(1);
				goKCDataQuery.close();
			return temp;
		
	}
	
	
	
	// Method to update the test log with the execution details of each step
	public static void addStepExecutionDetailsToLog(int strIteration,
			String strStepName, String strStepDesc, String testdata,
			String strStatus) {
		
		String strFinalResultString = null;
		
		String[] arrStepDetails = new String[6];

		arrStepDetails[0] = String.valueOf(strIteration);
		arrStepDetails[1] = strStepName;
		arrStepDetails[2] = strStepDesc;
		arrStepDetails[3] = testdata;
		arrStepDetails[4] = strStatus;
		arrStepDetails[5] = formatTime.format(new Date());
		
		
		// arrtotalStepPassFail holds the total, passed and failed counts as numeric strings and
		// must be filled before the first call. Statuses other than Pass or Fail are logged but
		// not counted.
		if (arrStepDetails[4].equalsIgnoreCase("Pass")) {
			arrtotalStepPassFail[0] = String
					.valueOf((Integer.parseInt(arrtotalStepPassFail[0])) + 1);
			arrtotalStepPassFail[1] = String.valueOf((Integer
					.parseInt(arrtotalStepPassFail[1])) + 1);
		} else if (arrStepDetails[4].equalsIgnoreCase("Fail")) {
			arrtotalStepPassFail[0] = String
					.valueOf((Integer.parseInt(arrtotalStepPassFail[0])) + 1);
			arrtotalStepPassFail[2] = String.valueOf((Integer
					.parseInt(arrtotalStepPassFail[2])) + 1);
		}

		// Adding contents to Final Result String

		if (arrStepDetails[3].equals("")) {
			arrStepDetails[3] = "-";
		}

		// The line layout read back by the XML builders is iteration;;step;;description;;test
		// data;;status;;time, so a ";;" inside any field shifts the fields after it.
		strFinalResultString = (arrStepDetails[0] + ";;" + arrStepDetails[1]
				+ ";;" + arrStepDetails[2] + ";;" + arrStepDetails[3] + ";;"
				+ arrStepDetails[4] + ";;" + arrStepDetails[5]);

		tcExecDetail.add(strFinalResultString);
	
	}
	
	//Generate the source XML String
	
	public static String generateSourceXMLStringForTCExecution(List<String> tcExecdetail)
	{
		
		String strSourceXMLStringForTCExecution;
		
		// High level reports are switched off
		if (HIGH_LEVEL_REPORT.equalsIgnoreCase("Y")) {
			strSourceXMLStringForTCExecution = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
											   + "<?xml-stylesheet type=\"text/xsl\" href=\"TestSteps_HighLevelXSL.xsl\"?>";
		} else {
					strSourceXMLStringForTCExecution = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
											   + "<?xml-stylesheet type=\"text/xsl\" href=\"TestStepsXSL.xsl\"?>";
		}
		
		try {
			
			// Expected list: [0] project, [1] test case id, [2] timestamp, then step lines
			// containing ";;", then the total time in minutes, then "total;;passed;;failed".
			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
												+ "<teststeps>" 
												+ "<project>"
												+ tcExecdetail.get(0).trim()
												+ "</project>"
												+ "<testcaseid>"
												+ tcExecdetail.get(1).trim()
												+ "</testcaseid>"
												+ "<timestamp>"
												+ tcExecdetail.get(2).trim()
												+ "</timestamp>";
			
			
			int count=3;
			String[] strTestCaseRes;
			String[] strManualTCDetail;
			String[] strCheckPoints;
			
			// The first entry without ";;" ends the steps. A list without such an entry throws,
			// and the catch returns the XML built so far, unclosed.
			while(tcExecdetail.get(count).contains(";;"))
			{
				strTestCaseRes = tcExecdetail.get(count).split(";;");
				
				//Replace test data and status for WriteManualTestStepToLog
				if(strTestCaseRes[3].trim().equalsIgnoreCase("WriteManualTestStepToLog"))
			 	{
					// For manual steps the description field is "step no,description,expected". <
					// and > are dropped and & becomes " and " before splitting, so commas inside
					// the text move the parts.
					strManualTCDetail=strTestCaseRes[2].trim().replaceAll("(<|>)", "")
					 						  .replaceAll("&", " and ").split(",");
					String strTCActual;
					if(strTestCaseRes[4].trim().equalsIgnoreCase("Pass"))
					{
						strTCActual="As expected";
					}
					else
					{
						strTCActual="Step Failed.Refer step level screenshots";
					}
					
					strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
														+ "<tc>"
														+ "<iteration>"+strTestCaseRes[0].trim()+"</iteration>"
														+ "<stepno>"+strManualTCDetail[0]+"</stepno>"
														+ "<description>"+strManualTCDetail[1].trim()+"</description>"
														+ "<expected>"+strManualTCDetail[2].trim()+"</expected>"
														+ "<actual>"+strTCActual+"</actual>"
														+ "<status>"+strTestCaseRes[4].trim()+"</status>"
														+ "<detailreport>"+tcExecdetail.get(1).trim()+ "_Detail.xml"+"</detailreport>"
														+ "</tc>";
					
			 	}
			 	
				else{
							// If Status = Fail, Screenshot tag shall be added
						if ((strTestCaseRes[4].trim().equalsIgnoreCase("Fail")) && (!(strTestCaseRes[1].trim().contains("Error")))) {
							
							// Screenshot tag added to Test Report
							strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
																+ "<step>"
																+ "<iteration>"	+ strTestCaseRes[0].trim()+ "</iteration>" 
																+ "<stepname>"+ strTestCaseRes[1].trim() + "</stepname>"
																+ "<description>"+ strTestCaseRes[2].trim() + "</description>"
																+ "<testdata>"	+ strTestCaseRes[3].trim()+ "</testdata>"
																+ "<status>"+ strTestCaseRes[4].trim() + "</status>"
																+ "<screenshot>"
																+ "..\\screenshots\\"
																+ tcExecdetail.get(1).trim()
																+ "_"
																+ strTestCaseRes[1].trim()
																+ "_"
																+ strTestCaseRes[0].trim()
																+ ".png"
																+ "</screenshot>"
																+ "<time>"+strTestCaseRes[5].trim() +"</time>"
																+ "</step>";
						} else {

							strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
																+ "<step>"
																+ "<iteration>"	+ strTestCaseRes[0].trim()+ "</iteration>"
																+ "<stepname>"+ strTestCaseRes[1].trim() + "</stepname>"
																+ "<description>"+ strTestCaseRes[2].trim() + "</description>"
																+ "<testdata>"+ strTestCaseRes[3].trim()+ "</testdata>"
																+ "<status>"+ strTestCaseRes[4].trim() + "</status>"																	
																+ "<time>"+strTestCaseRes[5].trim() +"</time>"
																+ "</step>";
						}
				}
				
			 count++;			  										
			}
			
			// Add total execution time tag details in XML
			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
					+ "<totalexecutiontime>"
					+ getFormattedTimeString(new DecimalFormat("0.00").format(Double.valueOf(tcExecdetail.get(count)
																					.trim()))) + "</totalexecutiontime>";
			
			//Add checkpoints details in XML
			count++;
			strCheckPoints=tcExecdetail.get(count).split(";;");
			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
					+ "<checkpoints>" + "<total>"+strCheckPoints[0].trim()+"</total>"
					+ "<passed>"+strCheckPoints[1].trim()+"</passed>" + "<failed>"+strCheckPoints[2].trim()+"</failed>"
					+ "</checkpoints>";

			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
					+ "</teststeps>";

		} catch (Exception e) {
			

		}

		return strSourceXMLStringForTCExecution;
		
	}
	
	//Generate the detail level source XML String
	public static String generateSourceXMLStringForTCExecutionDetailLevel(List<String> tcExecdetail)
	{
		
		String strSourceXMLStringForTCExecution;
		
		
					strSourceXMLStringForTCExecution = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
											   + "<?xml-stylesheet type=\"text/xsl\" href=\"TestStepsXSL.xsl\"?>";
		
		
		try {
			
			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
												+ "<teststeps>" 
												+ "<project>"
												+ tcExecdetail.get(0).trim()
												+ "</project>"
												+ "<testcaseid>"
												+ tcExecdetail.get(1).trim()
												+ "</testcaseid>"
												+ "<timestamp>"
												+ tcExecdetail.get(2).trim()
												+ "</timestamp>";
			
			
			int count=3;
			String[] strTestCaseRes;
			String[] strCheckPoints;
			
			// Same list layout as in generateSourceXMLStringForTCExecution.
			while(tcExecdetail.get(count).contains(";;"))
			{
				strTestCaseRes = tcExecdetail.get(count).split(";;");
				
				//Replace description for WriteManualTestStepToLog
				if(strTestCaseRes[3].trim().equalsIgnoreCase("WriteManualTestStepToLog"))
			 	{
				 // The detail report shows manual steps with a fixed description instead of their
				 // step text.
				 strTestCaseRes[2] = "Completed Component";

					
			 	}
			 	
				
							// If Status = Fail, Screenshot tag shall be added
						if ((strTestCaseRes[4].trim().equalsIgnoreCase("Fail")) && (!(strTestCaseRes[1].trim().contains("Error")))) {
							
							// Screenshot tag added to Test Report
							strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
																+ "<step>"
																+ "<iteration>"	+ strTestCaseRes[0].trim()+ "</iteration>" 
																+ "<stepname>"+ strTestCaseRes[1].trim() + "</stepname>"
																+ "<description>"+ strTestCaseRes[2].trim() + "</description>"
																+ "<testdata>"	+ strTestCaseRes[3].trim()+ "</testdata>"
																+ "<status>"+ strTestCaseRes[4].trim() + "</status>"
																+ "<screenshot>"
																+ "..\\screenshots\\"
																+ tcExecdetail.get(1).trim()
																+ "_"
																+ strTestCaseRes[1].trim()
																+ "_"
																+ strTestCaseRes[0].trim()
																+ ".png"
																+ "</screenshot>"
																+ "<time>"+strTestCaseRes[5].trim() +"</time>"
																+ "</step>";
						} else {

							strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
																+ "<step>"
																+ "<iteration>"	+ strTestCaseRes[0].trim()+ "</iteration>"
																+ "<stepname>"+ strTestCaseRes[1].trim() + "</stepname>"
																+ "<description>"+ strTestCaseRes[2].trim() + "</description>"
																+ "<testdata>"+ strTestCaseRes[3].trim()+ "</testdata>"
																+ "<status>"+ strTestCaseRes[4].trim() + "</status>"																	
																+ "<time>"+strTestCaseRes[5].trim() +"</time>"
																+ "</step>";
						}
				
			 count++;			  										
			}
			
			// Add total execution time tag details in XML
			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
					+ "<totalexecutiontime>"
					+ getFormattedTimeString(new DecimalFormat("0.00").format(Double.valueOf(tcExecdetail.get(count)
																					.trim()))) + "</totalexecutiontime>";
			
			//Add checkpoints details in XML
			count++;
			strCheckPoints=tcExecdetail.get(count).split(";;");
			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
					+ "<checkpoints>" + "<total>"+strCheckPoints[0].trim()+"</total>"
					+ "<passed>"+strCheckPoints[1].trim()+"</passed>" + "<failed>"+strCheckPoints[2].trim()+"</failed>"
					+ "</checkpoints>";

			strSourceXMLStringForTCExecution = strSourceXMLStringForTCExecution
					+ "</teststeps>";

		} catch (Exception e) {
			

		}

		return strSourceXMLStringForTCExecution;
		
	}
	
	
	public static String generateSourceXMLStringForScExecution(List<String> scExecDetails)
	{
		
		String strSourceXMLStringForSCExecution = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
										   + "<?xml-stylesheet type=\"text/xsl\" href=\"ScenarioSummaryXSL.xsl\"?>";
		try {
			
		// Expected list: [0] project, [1] start time, then "id;;description;;time;;status" lines,
		// then the total time in minutes (read here as the second to last entry), then
		// "passed;;failed".
		strSourceXMLStringForSCExecution = strSourceXMLStringForSCExecution
											+ "<scenariosummary>" 
											+ "<project>"
											+ scExecDetails.get(0).trim()
											+ "</project>"
											+ "<starttime>"
											+ scExecDetails.get(1).trim()											
											+ "</starttime>"
											+ "<totalexecutiontime>"
											+getFormattedTimeString(new DecimalFormat("0.00").format(Double.valueOf(scExecDetails.get(scExecDetails.size()-2).trim())))											
											+ "</totalexecutiontime>"
											+ "<testcases>";
		
		int count = 2;
		String[] strScResults;
		
		while (scExecDetails.get(count).contains(";;")) {
			strScResults = scExecDetails.get(count).split(";;");

			strSourceXMLStringForSCExecution = strSourceXMLStringForSCExecution
				+ "<testcase>"
				+ "<id>"+strScResults[0].trim()+"</id>"
				+ "<description>"+strScResults[1].trim().replaceAll("(<|>)", "").replaceAll("&", " and ")+"</description>"
				+ "<executiontime>"+getFormattedTimeString(new DecimalFormat("0.00").format(Double.valueOf(strScResults[2].trim())))+"</executiontime>"
				+ "<status>"+strScResults[3].trim()+"</status>"
				+ "<link>"+".\\XMLReports\\"+ strScResults[0].trim()+ "_TestSteps.xml"+"</link>"
				+ "</testcase>";
							
				System.out.println("TC ID: "+strScResults[0].trim()+"  Status: "+strScResults[3].trim());
			count++;
		}
																				
			strSourceXMLStringForSCExecution = strSourceXMLStringForSCExecution+ "</testcases>";
						
			// Skips the total time entry that follows the test case lines.
			count++;
			
			String[] strCheckPoints = scExecDetails.get(count).split(";;");
			
			strSourceXMLStringForSCExecution = strSourceXMLStringForSCExecution
					+ "<summary>" 
					+ "<passed>"+strCheckPoints[0].trim()+"</passed>"
					+ "<failed>"+strCheckPoints[1].trim()+"</failed>" + "</summary>";

			System.out.println("Passed"+strCheckPoints[0].trim());
			System.out.println("Failed"+strCheckPoints[1].trim());
					
			strSourceXMLStringForSCExecution = strSourceXMLStringForSCExecution
												+ "</scenariosummary>";

		} catch (Exception e) {
			

		}
		
		return strSourceXMLStringForSCExecution;
		
	}
	
	
	public static String generateSourceXMLStringForCurrRunExecution(List<String> currRunExecDetails)
	{
		
		String strSourceXMLStringForCurrRunExecution = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
										   + "<?xml-stylesheet type=\"text/xsl\" href=\"CurrentRunSummaryXSL.xsl\"?>";
		
		try {
			// The list read here holds [0..2] application, release and build, [3..5] start, end
			// and total, then scenario lines, then criticality lines.
			strSourceXMLStringForCurrRunExecution =strSourceXMLStringForCurrRunExecution
											+"<currentrunresults>"
											+"<environment>"
											+"<application>"+currRunExecDetails.get(0).trim()+"</application>"
											+"<release>"+currRunExecDetails.get(1).trim()+"</release>"
											+"<build>"+currRunExecDetails.get(2).trim()+"</build>"
											+"</environment>";
		
		strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
												+"<executiontime>"
												+"<start>"+currRunExecDetails.get(3).trim()+"</start>"
												+"<end>"+currRunExecDetails.get(4).trim()+"</end>"
												+"<total>"+currRunExecDetails.get(5).trim()+"</total>"
												+"</executiontime>";
		
		strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
												+"<overallstatus>";
		
		int count=6;
		int tot_pass = 0;
		int tot_fail = 0;
		List<String> ScNames = new ArrayList<String>();
		// Scenario lines hold "name;;passed;;failed" and come before the criticality lines, which
		// hold "##". The totals are summed over them.
		while(!currRunExecDetails.get(count).contains("##"))
		{
			String[] strCurrRunResults = currRunExecDetails.get(count).split(";;");
			
		tot_pass = tot_pass + Integer.parseInt(strCurrRunResults[1].trim());
		tot_fail = tot_fail + Integer.parseInt(strCurrRunResults[2].trim());
		ScNames.add(strCurrRunResults[0].trim());	
		strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
												+"<scenario>"
												+"<name>"+strCurrRunResults[0].trim()+"</name>"
												+"<link>"+".\\"+strCurrRunResults[0].trim()+"\\ScenarioSummary.xml"+"</link>"
												+"<passed>"+strCurrRunResults[1].trim()+"</passed>"
												+"<failed>"+strCurrRunResults[2].trim()+"</failed>"
												+"</scenario>";
		
		
		count++;
		}
		strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
												+"<total>"
												+"<passed>"+tot_pass+"</passed>"
												+"<failed>"+tot_fail+"</failed>"
												+"</total>"
												+"</overallstatus>";
		
		strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
												+"<criticalitystatus>";
		
		
		
		int i=0;
		while(count<currRunExecDetails.size())
		{
			
			// Each remaining entry is "critical;;high;;medium;;low##critical;;high;;medium;;low"
			// for passed and failed. Entries are paired by position with the scenario lines above,
			// so both must come in the same order.
			String passfail[] = currRunExecDetails.get(count).split("##");
			
			String pass[] = passfail[0].split(";;");
			String fail[] = passfail[1].split(";;");
			
			
			strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
													+"<scenario>"
													+"<name>"+ScNames.get(i)+"</name>"
													+"<passed>"
													+"<critical>"+pass[0]+"</critical>"
													+"<high>"+pass[1]+"</high>"
													+"<medium>"+pass[2]+"</medium>"
													+"<low>"+pass[3]+"</low>"
													+"</passed>"
													+"<failed>"
													+"<critical>"+fail[0]+"</critical>"
													+"<high>"+fail[1]+"</high>"
													+"<medium>"+fail[2]+"</medium>"
													+"<low>"+fail[3]+"</low>"
													+"</failed>"
													+"</scenario>";
			count++;
			i++;
		}
		strSourceXMLStringForCurrRunExecution = strSourceXMLStringForCurrRunExecution
												+"</criticalitystatus>"
												+"</currentrunresults>";
		}
		catch (Exception e) {
			

		}
		return strSourceXMLStringForCurrRunExecution;
	}
	
	
	public static String getFormattedTimeString(String time) 
	{
		// Input is a duration in minutes
		float min = Float.parseFloat(time);
		// Input is in minutes. For example, "65.25" gives 3915 seconds, shown as "1 hrs 5 mins 15
		// secs". Zero parts are dropped, and an all-zero time becomes "0 secs".
		float secs = (float)(min*60.0);
		
		int hrs = (int) (secs/(60*60));
		//remaining seconds after last whole hour
		secs = secs%(60*60);
		int mins = (int) (secs/60);
		//remaining seconds after last whole minute
		secs = secs%60;
		
		// Seconds are rounded to two decimals and then truncated to a whole number.
		String strFormattedTime = hrs+" hrs :"+mins+" mins :"+(int)Double.parseDouble(new DecimalFormat("0.00").format(secs))+" secs";
		String[] arrTime = strFormattedTime.split(":");
		
		strFormattedTime = "";
		
		for(int i=0;i<arrTime.length;i++)
		{
			// These strings match the pieces produced by splitting on ":", trailing space
			// included, so the text built above and these checks have to change together.
			if(arrTime[i].equalsIgnoreCase("0 hrs ")||arrTime[i].equalsIgnoreCase("0 mins ")||arrTime[i].equalsIgnoreCase("0 secs"))
			{} 
			else
			{
				strFormattedTime = strFormattedTime+arrTime[i];
			}
		}
		
		if(strFormattedTime.equalsIgnoreCase(""))
		{
			strFormattedTime = "0 secs";
		}
		
		return strFormattedTime;
	}
	
	
}
