/*
 * Checked exception for a failed delete; as an application exception it reaches EJB callers
 * unwrapped and marks the current container transaction for rollback.
 */
package ec.gob.loja.exceptions;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true)
public class EntityNotDeletedException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public EntityNotDeletedException(){
		
	}
	public EntityNotDeletedException(String message,Throwable cause){
		super(message,cause);
	}
	
	public EntityNotDeletedException(String message){
		super(message);
	}
	public EntityNotDeletedException(Throwable cause){
		super(cause);
	}
}
