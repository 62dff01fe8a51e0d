/*
 * Checked exception whose toString also prints the stored message to standard output.
 */
package framework.exceptions;

public class MyExceptions extends Exception{
 
	
	private String strErrMessage;
	
	public String getMessage() {
        return super.getMessage();
    }
	
	/**
	 * Package-private, so only code in this package can construct it.
	 */
	MyExceptions(String strErrMessage){
		
		super(strErrMessage);
		
		this.strErrMessage = strErrMessage;
	}

	public String toString(){
		
		System.out.println(strErrMessage);
		return this.strErrMessage;
	}
}
