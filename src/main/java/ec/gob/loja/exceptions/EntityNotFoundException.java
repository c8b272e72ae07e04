package ec.gob.loja.exceptions;

import javax.ejb.ApplicationException;

/**
 * Reaches EJB callers unwrapped when no entity has the id that was asked for, and the container
 * rolls back the current transaction.
 */
@ApplicationException(rollback=true)
public class EntityNotFoundException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public EntityNotFoundException(){
		
	}
	/**
	 * Keeps the underlying persistence failure as the cause.
	 */
	public EntityNotFoundException(String message,Throwable cause){
		super(message,cause);
	}
	
	public EntityNotFoundException(String message){
		super(message);
	}
	public EntityNotFoundException(Throwable cause){
		super(cause);
	}
}
