<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- View of CurrentRunSummary.xml: the run's environment, times, each scenario's pass and fail
     counts with a link to its ScenarioSummary.xml, and the counts by criticality. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/currentrunresults">
<html>
<head><title>Current Run Summary</title></head>
<body>
<h2>Current Run Summary</h2>
<table border="1">
<tr><th>Application</th><th>Release</th><th>Build</th><th>Start</th><th>End</th><th>Total</th></tr>
<tr><td><xsl:value-of select="environment/application"/></td><td><xsl:value-of select="environment/release"/></td><td><xsl:value-of select="environment/build"/></td>
<td><xsl:value-of select="executiontime/start"/></td><td><xsl:value-of select="executiontime/end"/></td><td><xsl:value-of select="executiontime/total"/></td></tr>
</table>
<h3>Scenarios</h3>
<table border="1">
<tr><th>Scenario</th><th>Passed</th><th>Failed</th></tr>
<xsl:for-each select="overallstatus/scenario">
<tr><td><a href="{translate(link,'\','/')}"><xsl:value-of select="name"/></a></td><td><xsl:value-of select="passed"/></td><td><xsl:value-of select="failed"/></td></tr>
</xsl:for-each>
<tr><th>Total</th><th><xsl:value-of select="overallstatus/total/passed"/></th><th><xsl:value-of select="overallstatus/total/failed"/></th></tr>
</table>
<h3>By criticality</h3>
<table border="1">
<tr><th rowspan="2">Scenario</th><th colspan="4">Passed</th><th colspan="4">Failed</th></tr>
<tr><th>Critical</th><th>High</th><th>Medium</th><th>Low</th><th>Critical</th><th>High</th><th>Medium</th><th>Low</th></tr>
<xsl:for-each select="criticalitystatus/scenario">
<tr><td><xsl:value-of select="name"/></td>
<td><xsl:value-of select="passed/critical"/></td><td><xsl:value-of select="passed/high"/></td><td><xsl:value-of select="passed/medium"/></td><td><xsl:value-of select="passed/low"/></td>
<td><xsl:value-of select="failed/critical"/></td><td><xsl:value-of select="failed/high"/></td><td><xsl:value-of select="failed/medium"/></td><td><xsl:value-of select="failed/low"/></td></tr>
</xsl:for-each>
</table>
</body>
</html>
</xsl:template>
</xsl:stylesheet>
