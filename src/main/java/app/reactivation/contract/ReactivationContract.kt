package app.reactivation.contract

/**
 * Contrato do domínio de Reativação.
 */
interface ReactivationContract
