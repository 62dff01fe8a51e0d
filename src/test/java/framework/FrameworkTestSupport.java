package framework;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import framework.methods.FrameworkMethods;

/**
 * A framework folder in a temporary directory (user.dir), workbooks written with POI, pages served
 * from this machine, and a clean start of the framework's static state for every test.
 */
public abstract class FrameworkTestSupport {

	public static final String[] STEPS_HEADER = { "BusinessComponent", "KeywordComponent", "StartIteration",
			"EndIteration", "Iterations", "DataSource", "OutputVar" };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The framework folder. */
	protected File dir;
	/** Pages served by path, for example "/login.html". */
	protected final Map<String, String> pages = new HashMap<String, String>();
	protected HttpServer server;
	/** The folder the tests started in: the repository. */
	protected String userDir;

	@Before
	public void startFramework() throws Exception {
		dir = tmp.getRoot();
		userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", dir.getAbsolutePath());
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String page = pages.get(exchange.getRequestURI().getPath());
			byte[] body = (page == null ? "<html><body>Not found</body></html>" : page).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		FrameworkMethods.SeleniumWebDriver = null;
		FrameworkMethods.strFrameworkDirPath = dir.getAbsolutePath();
		FrameworkMethods.strReportFolderPath = dir.getAbsolutePath() + "\\Results";
		FrameworkMethods.strORPath = dir.getAbsolutePath() + "\\Object Repository\\OR.xls";
		FrameworkMethods.strScreenShotPath = dir.getAbsolutePath() + "\\Results\\ScreenShots";
		FrameworkMethods.strStopTestCaseFlag = false;
		FrameworkMethods.repeatStepIteration = 1;
		FrameworkMethods.stepstoberepeated = 0;
		FrameworkMethods.tcExecDetail.clear();
		FrameworkMethods.scExecDetails.clear();
		FrameworkMethods.currRunExecDetails.clear();
		FrameworkMethods.strOutputVarName = null;
		FrameworkMethods.strCurrComponent = null;
	}

	@After
	public void stopFramework() {
		if (FrameworkMethods.SeleniumWebDriver != null) {
			try {
				FrameworkMethods.SeleniumWebDriver.quit();
			} catch (RuntimeException e) {
				// already closed by the test case
			}
			FrameworkMethods.SeleniumWebDriver = null;
		}
		server.stop(0);
		System.setProperty("user.dir", userDir);
	}

	/** Address of a served page. */
	protected String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public static String[] row(String... cells) {
		return cells;
	}

	/** A sheet: its name, then its rows, the first holding the column names. */
	public static Object[] sheet(String name, String[]... rows) {
		return new Object[] { name, rows };
	}

	/** A Steps sheet: each row BusinessComponent, KeywordComponent, StartIteration, EndIteration, Iterations, DataSource, OutputVar. */
	public static Object[] steps(String[]... rows) {
		String[][] all = new String[rows.length + 1][];
		all[0] = STEPS_HEADER;
		System.arraycopy(rows, 0, all, 1, rows.length);
		return sheet("Steps", all);
	}

	/**
	 * Writes a workbook under the framework folder. A null cell is left blank, "TRUE" and "FALSE"
	 * become TRUE/FALSE cells, anything else a text cell.
	 */
	public File workbook(String relativePath, Object[]... sheets) throws Exception {
		File file = new File(dir, relativePath);
		file.getParentFile().mkdirs();
		try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			for (Object[] sheetDef : sheets) {
				Sheet sheet = book.createSheet((String) sheetDef[0]);
				String[][] rows = (String[][]) sheetDef[1];
				for (int r = 0; r < rows.length; r++) {
					Row row = sheet.createRow(r);
					for (int c = 0; c < rows[r].length; c++) {
						String value = rows[r][c];
						if ("TRUE".equals(value) || "FALSE".equals(value))
							row.createCell(c).setCellValue(Boolean.parseBoolean(value));
						else if (value != null)
							row.createCell(c).setCellValue(value);
					}
				}
			}
			book.write(out);
		}
		return file;
	}

	/**
	 * Writes Object Repository/OR.xls: sheet OR (ObjectName, ObjectIdentifyBy, PageName) and sheet
	 * GLOBAL (GlobalData, Value) with Browser HDL and HDL_URL pointing at the served path given.
	 */
	public File objectRepository(String startPath, String[][] objects, String[]... globals) throws Exception {
		String[][] or = new String[objects.length + 1][];
		or[0] = row("ObjectName", "ObjectIdentifyBy", "PageName");
		System.arraycopy(objects, 0, or, 1, objects.length);
		String[][] global = new String[globals.length + 3][];
		global[0] = row("GlobalData", "Value");
		global[1] = row("Browser", "HDL");
		global[2] = row("HDL_URL", url(startPath));
		System.arraycopy(globals, 0, global, 3, globals.length);
		return workbook("Object Repository/OR.xls", sheet("OR", or), sheet("GLOBAL", global));
	}

	/**
	 * Writes TestData/&lt;scenario&gt;/&lt;testCase&gt;.xls with the sheets given and an empty
	 * Output sheet (ComponentName, Variable, Value).
	 */
	public File testCase(String scenario, String testCase, Object[]... sheets) throws Exception {
		Object[][] all = new Object[sheets.length + 1][];
		System.arraycopy(sheets, 0, all, 0, sheets.length);
		all[sheets.length] = sheet("Output", row("ComponentName", "Variable", "Value"));
		return workbook("TestData/" + scenario + "/" + testCase + ".xls", all);
	}

	/** A Steps row calling a business component once with that data source. */
	public static String[] bc(String component, String dataSource) {
		return row(component, null, "1", "1", "1", dataSource, null);
	}

	/** A Steps row calling a keyword component once with that data source. */
	public static String[] kc(String component, String dataSource) {
		return row(null, component, "1", "1", "1", dataSource, null);
	}

	/** The Steps row that launches the browser on HDL_URL, with its data sheet launchData(). */
	public static String[] launchStep() {
		return row("LaunchURL", null, "1", "1", "1", "Launch_DATA", null);
	}

	/** Data sheet Launch_DATA for launchStep(), for test case iterations 1 to 2. */
	public static Object[] launchData() {
		return sheet("Launch_DATA", row("TC_Iteration", "Component_iteration"), row("1", "1"), row("2", "1"));
	}

	/**
	 * Runs iteration of the test case workbook through FrameworkMethods.TrackSteps, with the
	 * report list started as DriverScript starts it.
	 */
	public void runSteps(String scenario, String testCase, int iteration) throws Exception {
		if (FrameworkMethods.tcExecDetail.isEmpty()) {
			FrameworkMethods.tcExecDetail.add("INTERNAL REFRESH");
			FrameworkMethods.tcExecDetail.add(testCase);
			FrameworkMethods.tcExecDetail.add("now");
			FrameworkMethods.arrtotalStepPassFail = new String[] { "0", "0", "0" };
		}
		FrameworkMethods.TrackSteps(scenario, testCase, iteration);
	}

	/** The step lines logged so far: iteration;;step;;description;;test data;;status;;time. */
	public static List<String> log() {
		List<String> lines = new ArrayList<String>();
		for (String line : FrameworkMethods.tcExecDetail)
			if (line.contains(";;"))
				lines.add(line);
		return lines;
	}

	/** The logged lines whose status is the one given and whose description holds the text. */
	public static List<String> logged(String status, String description) {
		List<String> found = new ArrayList<String>();
		for (String line : log()) {
			String[] f = line.split(";;");
			if (f[4].equals(status) && f[2].contains(description))
				found.add(line);
		}
		return found;
	}

	public static void assertLogged(String status, String description) {
		assertTrue("no " + status + " line with \"" + description + "\" in " + log(),
				!logged(status, description).isEmpty());
	}

	/** Number of logged lines with that status. */
	public static int count(String status) {
		int n = 0;
		for (String line : log())
			if (line.split(";;")[4].equals(status))
				n++;
		return n;
	}
}
