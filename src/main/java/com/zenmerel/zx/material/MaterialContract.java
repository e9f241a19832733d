/*
 * Defines the view side of the material list: showData replaces the shown items, and appendData
 * adds a further page.
 */
package com.zenmerel.zx.material;

import com.telladex.xm.qmui.LqDataView;
import com.zenmerel.zx.data.MaterialData;

import java.util.List;

public interface MaterialContract {

    interface View extends LqDataView<Object> {
        void showData(List<MaterialData> data);

        void appendData(List<MaterialData> data);
    }
}
