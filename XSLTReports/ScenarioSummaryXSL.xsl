<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- View of a scenario's ScenarioSummary.xml: each test case with a link to its step report, and
     the scenario's pass and fail counts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/scenariosummary">
<html>
<head><title>Scenario Summary</title></head>
<body>
<h2>Scenario Summary: <xsl:value-of select="project"/></h2>
<p>Started <xsl:value-of select="starttime"/>, took <xsl:value-of select="totalexecutiontime"/></p>
<table border="1">
<tr><th>Test case</th><th>Description</th><th>Execution time</th><th>Status</th></tr>
<xsl:for-each select="testcases/testcase">
<tr><td><a href="{translate(link,'\','/')}"><xsl:value-of select="id"/></a></td><td><xsl:value-of select="description"/></td>
<td><xsl:value-of select="executiontime"/></td><td><xsl:value-of select="status"/></td></tr>
</xsl:for-each>
</table>
<p>Passed: <xsl:value-of select="summary/passed"/>, Failed: <xsl:value-of select="summary/failed"/></p>
</body>
</html>
</xsl:template>
</xsl:stylesheet>
