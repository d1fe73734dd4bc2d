package app.config2;

/**
 * Constantes que referenciam os IDs de Resources.
 */
public final class ResourceIds {
    /** Referencia o ID do recurso de configuração do Google Analytics. */
    public static final int global_tracker = 2132148234;

    /** Referencia o ID do arquivo XMl que contem as configurações default do Firebase Remote Config.*/
    public static final int remote_config_default = 2132148240;
}
