package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

/** Keyword sheets, Steps rows and an exact check of the step log for the keyword tests. */
public abstract class KeywordTestBase extends FrameworkTestSupport {

	/** A keyword sheet row: FunctionCall, ObjectName (an OR name or null), OtherFunctionParm. */
	static String[] kw(String function, String object, String param) {
		return row(function, null, object, null, null, null, param);
	}

	static Object[] keywords(String name, String[]... rows) {
		String[][] all = new String[rows.length + 1][];
		all[0] = row("FunctionCall", "ObjectType", "ObjectName", "PageName", "Data", "OutputVar", "OtherFunctionParm");
		System.arraycopy(rows, 0, all, 1, rows.length);
		return sheet(name, all);
	}

	/** A Steps row running the keyword sheet of that name once. */
	static String[] kc(String component) {
		return row(null, component, "1", "1", "1", null, null);
	}

	/** Writes test case tc of scenario S with the sheets given and runs its iteration 1. */
	void run(String tc, Object[]... sheets) throws Exception {
		testCase("S", tc, sheets);
		runSteps("S", tc, 1);
	}

	/** The step log is exactly these lines, each given as "Status:text the line holds". */
	static void assertSteps(String... expected) {
		List<String> lines = log();
		String all = String.join("\n", lines);
		assertEquals(all, expected.length, lines.size());
		for (int i = 0; i < expected.length; i++) {
			String[] e = expected[i].split(":", 2);
			assertEquals(all, e[0], lines.get(i).split(";;")[4]);
			assertTrue("line " + (i + 1) + " lacks \"" + e[1] + "\":\n" + all, lines.get(i).contains(e[1]));
		}
	}
}
