/*
 * Event that carries a set of HTTP exchanges: one credentials object, an ordered vector of
 * HttpRequest beans and a vector of HttpResponse beans. Both vectors start empty. Their
 * whole-vector setters turn null into a new empty vector, so the indexed getters and setters can
 * dereference the fields without a check.
 */
package com.obviro.redcell.devicedriver.base.http;

import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class HttpTransaction extends AbstractEvent {

   private static final long serialVersionUID = 1L;	
   private HTTPEquipmentCredentialsNPC credentials;
   private OWBaseVector<HttpRequest> requests = new OWBaseVector<HttpRequest>(
           HttpRequest.class );
   private OWBaseVector<HttpResponse> responses = new OWBaseVector<HttpResponse>(
           HttpResponse.class );

   public HTTPEquipmentCredentialsNPC getCredentials()
   {
       return credentials;
   }

   public void setCredentials( HTTPEquipmentCredentialsNPC credentials )
   {
       this.credentials = credentials;
   }

   public OWBaseVector<HttpRequest> getRequests()
   {
       return requests;
   }

   public HttpRequest getRequests( int index )
   {
       return requests.elementAt( index );
   }

   public void setRequests( OWBaseVector<HttpRequest> requests )
   {
       this.requests = requests;
       // Guards against null so that a later getRequests(index) or setRequests(index, value)
       // reaches the vector rather than a null field.
       if ( this.requests == null )
           this.requests = new OWBaseVector<HttpRequest>( HttpRequest.class );
   }

   public void setRequests( int index, HttpRequest value )
           throws OWMutatorException
   {
       // Writes into an existing position through setElementAt, and the checked exception is the
       // one that call declares.
       requests.setElementAt( value, index );
   }

   public OWBaseVector<HttpResponse> getResponses()
   {
       return responses;
   }

   public HttpResponse getResponses( int index )
   {
       return responses.elementAt( index );
   }

   public void setResponses( OWBaseVector<HttpResponse> responses )
   {
       this.responses = responses;
       // Same null replacement as setRequests, so the responses vector stays usable by its indexed
       // accessors.
       if ( this.responses == null )
           this.responses = new OWBaseVector<HttpResponse>( HttpResponse.class );
   }

   public void setResponses( int index, HttpResponse value )
           throws OWMutatorException
   {
       responses.setElementAt( value, index );
   }

}
