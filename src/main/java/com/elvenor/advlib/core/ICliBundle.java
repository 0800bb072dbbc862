package com.elvenor.advlib.core;

import android.os.Bundle;

/**
 * The data of one ad as the request pipeline hands it on.
 */
public class ICliBundle {
    public Bundle tbundle = new Bundle();
}
