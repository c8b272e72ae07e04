/*
 * Checked exception for a failed save or update, passed to EJB callers unwrapped and causing
 * rollback of the container transaction it is thrown in.
 */
package ec.gob.loja.exceptions;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true)
public class EntityNotSavedException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public EntityNotSavedException(){
		
	}
	public EntityNotSavedException(String message,Throwable cause){
		super(message,cause);
	}
	
	public EntityNotSavedException(String message){
		super(message);
	}
	public EntityNotSavedException(Throwable cause){
		super(cause);
	}
}
