<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- High-level view of <case>_TestSteps.xml: its manual test case rows (tc), each linking its
     detail report, and any logged steps, then the checkpoint counts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/teststeps">
<html>
<head><title>Test Steps</title></head>
<body>
<h2><xsl:value-of select="testcaseid"/> (<xsl:value-of select="project"/>)</h2>
<p>Started <xsl:value-of select="timestamp"/>, took <xsl:value-of select="totalexecutiontime"/></p>
<xsl:if test="tc">
<table border="1">
<tr><th>Iteration</th><th>Step</th><th>Description</th><th>Expected</th><th>Actual</th><th>Status</th></tr>
<xsl:for-each select="tc">
<tr><td><xsl:value-of select="iteration"/></td><td><xsl:value-of select="stepno"/></td><td><xsl:value-of select="description"/></td>
<td><xsl:value-of select="expected"/></td><td><xsl:value-of select="actual"/></td>
<td><a href="{detailreport}"><xsl:value-of select="status"/></a></td></tr>
</xsl:for-each>
</table>
</xsl:if>
<table border="1">
<tr><th>Iteration</th><th>Step</th><th>Description</th><th>Test data</th><th>Status</th><th>Time</th></tr>
<xsl:for-each select="step">
<tr><td><xsl:value-of select="iteration"/></td><td><xsl:value-of select="stepname"/></td><td><xsl:value-of select="description"/></td>
<td><xsl:value-of select="testdata"/></td>
<td><xsl:choose><xsl:when test="screenshot"><a href="{translate(screenshot,'\','/')}"><xsl:value-of select="status"/></a></xsl:when><xsl:otherwise><xsl:value-of select="status"/></xsl:otherwise></xsl:choose></td>
<td><xsl:value-of select="time"/></td></tr>
</xsl:for-each>
</table>
<p>Checkpoints: <xsl:value-of select="checkpoints/total"/>, Passed: <xsl:value-of select="checkpoints/passed"/>, Failed: <xsl:value-of select="checkpoints/failed"/></p>
</body>
</html>
</xsl:template>
</xsl:stylesheet>
