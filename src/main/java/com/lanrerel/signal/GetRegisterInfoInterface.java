/*
 * Looks up the registered method records declared for a given class.
 */
package com.lanrerel.signal;

import java.util.List;

public interface GetRegisterInfoInterface {
    List<RegisterMethodInfo> getRegisterByClass(Class<?> clazz);
}
