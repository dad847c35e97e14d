// Stand-in for the uni-app runtime: marks a module method that script may call.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {
}
