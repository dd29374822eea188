// Stands for androidx.compose.foundation.layout.ColumnScopeInstance (the ColumnScope an inlined Column hands its content).
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class ColumnScopeImpl {
    private ColumnScopeImpl() {}

    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
