package framework.properties;

/**
 * Interface fields are implicitly public static final, and implementing classes use them
 * unqualified.
 */
public interface Config {

	//Constants
	final static String RESULT_FOLDER				="Results";
	final static String TEST_DATA_FOLDER			="TestData";
	final static String OBJECT_REPOSITORY_FOLDER	="Object Repository";
	final static String PROJECT_NAME				="INTERNAL REFRESH";
	final static String RELEASE_NAME				="1.0";
	final static String BUILDNUMBER				    ="1";
	final static int TOTAL_NO_OF_SCENARIO_TO_EXECUTE		=50;
	
	final static	int PAGE_LOAD_TIMEOUT			=	30;
	final static	int IMPLICIT_WAIT_TIMEOUT		=	2;
	final static	int ELEMENT_EXISTANCE_TIMEOUT	=	20;
	
	/**
	 * Flags are compared as the strings "Y" and "N", not as booleans.
	 */
	final static	String TAKE_FAIL_SCREENSHOT			=	"Y";
	final static	String TAKE_PASS_SCREENSHOT				=	"N";
	final static	String HIGH_LEVEL_REPORT            =   "N";
	
	
	// Global variable for tunnel
	final static    int DB_TUNNEL_LPORT                 =  3306; // General port of MySQL, it might be different in different system
	final static    int DB_TUNNEL_RPORT                 =  3306;  // General port of MySQL, it might be different in different system
	/**
	 * The forward target is resolved on the SSH host, so "localhost" means the SSH server itself.
	 */
	final static    String DB_TUNNEL_RHOST               =  "localhost"; 
	
	// Global Session variable
	final static    String SESSION_USER                 = "root";
	final static    String SESSION_PASSWORD             = "<SESSION_PASSWORD>";
	final static    String SESSION_HOST                 = "10.15.181.89";
	final static    int SESSION_PORT                    = 22;


	final static	String LANGUAGE				= "esES";

}
