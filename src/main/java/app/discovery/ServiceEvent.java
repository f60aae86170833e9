/*
 * Abstract event object tied to a ServiceInfo. clone makes a shallow copy through Object.clone and
 * returns null if cloning is refused.
 */
package app.discovery;

import java.util.EventObject;

public abstract class ServiceEvent extends EventObject implements Cloneable {
   public ServiceEvent(Object source) {
      super(source);
   }

   public abstract ServiceInfo b();

   public abstract String c();

   public abstract String d();

   public ServiceEvent clone() {
      try {
         return (ServiceEvent)super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }
}
