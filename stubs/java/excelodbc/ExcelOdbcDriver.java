/*
 * Stand-in for the JDBC-ODBC bridge with Microsoft's Excel ODBC driver, which can't be had here.
 * It takes "jdbc:odbc:...;DBQ=<path of an .xls workbook>" URLs, loads every sheet of the workbook
 * (Apache POI) into a private in-memory H2 database and returns H2's connection, so H2 runs the
 * SQL. A sheet is a table under its own name and, as a synonym, under "<name>$"; the first row
 * holds the column names; a blank cell is NULL, a number comes as the text Excel shows and a
 * column of TRUE/FALSE cells is BOOLEAN. Rows inserted into a sheet are written back to the file.
 */
package excelodbc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.h2.api.Trigger;

public class ExcelOdbcDriver implements Driver {

	private static final AtomicInteger DATABASES = new AtomicInteger();
	/** Workbook file of each open in-memory database, by its catalog name. */
	static final Map<String, File> WORKBOOKS = new ConcurrentHashMap<String, File>();

	static {
		try {
			DriverManager.registerDriver(new ExcelOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith("jdbc:odbc:") && url.contains("DBQ=");
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String path = url.substring(url.indexOf("DBQ=") + 4);
		if (path.contains(";"))
			path = path.substring(0, path.indexOf(';'));
		File file = new File(path.replace('\\', File.separatorChar));
		String name = "XLS" + DATABASES.incrementAndGet();
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:" + name
				+ ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
		try (FileInputStream in = new FileInputStream(file); HSSFWorkbook book = new HSSFWorkbook(in)) {
			WORKBOOKS.put(name, file);
			for (Sheet sheet : book)
				load(conn, sheet);
		} catch (Exception e) {
			conn.close();
			throw new SQLException("Workbook can't be opened: " + file, e);
		}
		return conn;
	}

	private static void load(Connection conn, Sheet sheet) throws SQLException {
		DataFormatter formatter = new DataFormatter();
		Row header = sheet.getRow(sheet.getFirstRowNum());
		if (header == null)
			return;
		List<Integer> cols = new ArrayList<Integer>();
		List<String> names = new ArrayList<String>();
		for (Cell cell : header) {
			String text = formatter.formatCellValue(cell).trim();
			if (!text.isEmpty()) {
				cols.add(cell.getColumnIndex());
				names.add(text);
			}
		}
		if (cols.isEmpty())
			return;
		List<Object[]> rows = new ArrayList<Object[]>();
		Boolean[] bool = new Boolean[cols.size()]; // null: no value yet, TRUE: TRUE/FALSE cells only
		for (int r = header.getRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			Object[] values = new Object[cols.size()];
			boolean blank = true;
			for (int c = 0; row != null && c < cols.size(); c++) {
				Cell cell = row.getCell(cols.get(c));
				if (cell == null || cell.getCellTypeEnum() == CellType.BLANK)
					continue;
				if (cell.getCellTypeEnum() == CellType.BOOLEAN) {
					values[c] = cell.getBooleanCellValue();
					bool[c] = bool[c] == null || bool[c];
				} else {
					bool[c] = false;
					values[c] = formatter.formatCellValue(cell);
				}
				blank = false;
			}
			if (!blank)
				rows.add(values);
		}
		String table = quote(sheet.getSheetName());
		StringBuilder create = new StringBuilder("CREATE TABLE " + table + " (");
		StringBuilder insert = new StringBuilder("INSERT INTO " + table + " VALUES (");
		for (int c = 0; c < names.size(); c++) {
			create.append(c > 0 ? ", " : "").append(quote(names.get(c))).append(Boolean.TRUE.equals(bool[c]) ? " BOOLEAN" : " VARCHAR");
			insert.append(c > 0 ? ", ?" : "?");
		}
		try (Statement st = conn.createStatement()) {
			st.execute(create.append(")").toString());
			st.execute("CREATE SYNONYM " + quote(sheet.getSheetName() + "$") + " FOR " + table);
		}
		try (PreparedStatement ps = conn.prepareStatement(insert.append(")").toString())) {
			for (Object[] values : rows) {
				for (int c = 0; c < values.length; c++)
					ps.setObject(c + 1, values[c] instanceof Boolean && !bool[c] ? values[c].toString().toUpperCase() : values[c]);
				ps.executeUpdate();
			}
		}
		try (Statement st = conn.createStatement()) {
			st.execute("CREATE TRIGGER " + quote(sheet.getSheetName() + "_write") + " AFTER INSERT ON " + table
					+ " FOR EACH ROW CALL \"" + WriteBack.class.getName() + "\"");
		}
	}

	private static String quote(String identifier) {
		return "\"" + identifier.replace("\"", "\"\"") + "\"";
	}

	/** Appends each row inserted into a sheet's table to that sheet of the workbook file. */
	public static class WriteBack implements Trigger {
		private File file;
		private String sheet;

		public void init(Connection conn, String schemaName, String triggerName, String tableName, boolean before, int type)
				throws SQLException {
			file = WORKBOOKS.get(conn.getCatalog());
			sheet = tableName;
		}

		public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException {
			synchronized (WriteBack.class) {
				try {
					HSSFWorkbook book;
					try (FileInputStream in = new FileInputStream(file)) {
						book = new HSSFWorkbook(in);
					}
					Sheet target = book.getSheet(sheet);
					Row row = target.createRow(target.getLastRowNum() + 1);
					for (int c = 0; c < newRow.length; c++) {
						if (newRow[c] instanceof Boolean)
							row.createCell(c).setCellValue((Boolean) newRow[c]);
						else if (newRow[c] != null)
							row.createCell(c).setCellValue(newRow[c].toString());
					}
					try (FileOutputStream out = new FileOutputStream(file)) {
						book.write(out);
					}
					book.close();
				} catch (Exception e) {
					throw new SQLException("Row can't be written to " + file, e);
				}
			}
		}

		public void close() {
		}

		public void remove() {
		}
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
