// Stand-in for ARouter's @Route (com.alibaba.android.arouter.facade.annotation.Route): marks a page
// with its route path; the route tables that name it are the committed ARouter$$Group$$* classes.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();
}
