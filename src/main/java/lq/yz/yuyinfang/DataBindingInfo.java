/*
 * An empty class that declares no fields, methods or constructors beyond the default.
 */
package lq.yz.yuyinfang;

public class DataBindingInfo {
}
