/*
 * Abstract service description whose accessors return IPv4 and IPv6 address arrays, an enumeration
 * of strings, a byte array, and several strings, ints and flags. n is one shared empty byte array.
 * clone returns a shallow copy, or null when cloning is refused. Fields names five parts: Domain,
 * Protocol, Application, Instance and Subtype.
 */
package app.discovery;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.Enumeration;

public abstract class ServiceInfo implements Cloneable {
  public static final byte[] n = new byte[0];
  
  public abstract String c();
  
  public abstract String d();
  
  public abstract Inet4Address[] e();
  
  public abstract Inet6Address[] f();
  
  public abstract String g();
  
  public abstract String h();
  
  public abstract int i();
  
  public abstract int j();
  
  public abstract Enumeration<String> k();
  
  public abstract String l(String paramString);
  
  public abstract String m();
  
  public abstract String n();
  
  public abstract String o();
  
  public abstract String p();
  
  public abstract byte[] q();
  
  public abstract String s();
  
  public abstract String t();
  
  public abstract int u();
  
  public abstract boolean v();
  
  public abstract boolean w();
  
  public ServiceInfo clone() {
    try {
      return (ServiceInfo)super.clone();
    } catch (CloneNotSupportedException exception) {
      return null;
    } 
  }
  
  public enum Fields {
    Domain, Protocol, Application, Instance, Subtype;
  }
}
