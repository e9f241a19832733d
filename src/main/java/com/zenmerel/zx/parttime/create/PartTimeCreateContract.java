/*
 * Narrows the shared create contract for part-time posts; View2 fixes CreateView's type parameter
 * to Object and adds nothing else.
 */
package com.zenmerel.zx.parttime.create;

import com.zenmerel.zx.common.create.CreateContract;

public interface PartTimeCreateContract extends CreateContract {

    interface View2 extends CreateContract.CreateView<Object> {

    }
}
