package t3;

import java.util.EventObject;

public abstract class c_2 extends EventObject implements Cloneable {
   public c_2(Object source) {
      super(source);
   }

   public abstract d_2 b();

   public abstract String c();

   public abstract String d();

   /**
    * Object.clone gives a shallow copy; the class is Cloneable, so null is not expected.
    */
   public c_2 clone() {
      try {
         return (c_2)super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }
}
