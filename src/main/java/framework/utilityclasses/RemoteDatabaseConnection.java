package framework.utilityclasses;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import framework.properties.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opens an SSH tunnel, then runs JDBC queries through it.
 */
public class RemoteDatabaseConnection implements Config{

    
    public int tunnel_lport = Config.DB_TUNNEL_LPORT; // General port of MySQL, it might be different in different system
    public String tunnel_rhost = Config.DB_TUNNEL_RHOST; 
    public int tunnel_rport = Config.DB_TUNNEL_RPORT;  // General port of MySQL, it might be different in different system
    public Session session;
    public String sessionuser = Config.SESSION_USER;
    public String sessionpassword = Config.SESSION_PASSWORD;
    // The system property framework.session.host points a run at another SSH host.
    public String sessionhost = System.getProperty("framework.session.host", Config.SESSION_HOST);
    public int sessionport = Config.SESSION_PORT;
    public String driver ;
    public String url;
    
    
    public void establishTunnelToRemoteDatabase(){
        
      try{
          JSch jsch = new JSch();
          // With StrictHostKeyChecking "yes", connect fails unless the host key is already in this
          // file.
          jsch.setKnownHosts(System.getProperty("user.home") + "/.ssh/known_hosts");
          session = jsch.getSession(sessionuser, sessionhost, sessionport);
          session.setPassword(sessionpassword);
        // Additional SSH options. See your ssh_config manual for
        // more options. Set options according to your requirements.
          session.setConfig("StrictHostKeyChecking", "yes");
          System.out.println("Establishing Connection...");
          session.connect();
          // Through this local port, redirect the data to remote
          // host's port
          int assinged_port = session.setPortForwardingL(tunnel_lport, tunnel_rhost, tunnel_rport);
          System.out.println("localhost:" + assinged_port + " -> " + tunnel_rhost+ ":" + tunnel_rport);
          }
      catch (Exception e){
            System.err.print(e);
            // The caller must not query without the tunnel
            if (session != null) session.disconnect();
            throw new IllegalStateException("SSH tunnel failed: " + e, e);
        }
      
        
    }
    
    public void setDBConnectionParameter(String driver, String url ){
        
        
        this.driver = driver;
        this.url = url;
        
        }
    
    
    /**
     * The SSH session is disconnected whenever this returns, so call
     * establishTunnelToRemoteDatabase before each query. The Connection of a returned ResultSet is not
     * closed here.
     */
    public ResultSet  ConnectdbAndReturnResult(String dbname,String dbuser ,String dbpassword ,String strDBQuery ){
    
    System.out.println("An example for updating a Row from Mysql Database!");  

    Connection  con = null;  
    String dburl = url +"/"+dbname;


    /* registar driver */
    try {

        Class.forName(driver);
        /*connect to DB */
        con = DriverManager.getConnection(dburl, dbuser, dbpassword );
        try {
            Statement st = con.createStatement(
                    ResultSet.TYPE_SCROLL_SENSITIVE,
                     ResultSet.CONCUR_UPDATABLE);

            return st.executeQuery(strDBQuery);
        }
        catch (SQLException s){
            System.out.println("SQL statement is not executed!");
            con.close();
            // A null return means the SQL failed. From the outer catch, null means loading the
            // driver or connecting failed.
            return null; 

            }
        }

        catch(Exception e){
        e.printStackTrace();
        return null; 
            }

        finally{
            //Closing the SSH session
            session.disconnect();
        }   }   }
