package app.di2

import bank.stimulus.PelbeZa
import bank.stimulus.PelbeZaImpl

class PelbeZaModule {
    /**
     * Callers only see the PelbeZa type, so the implementation can change here alone.
     */
    fun providePelbeZa(): PelbeZa {
        return PelbeZaImpl()
    }
}
