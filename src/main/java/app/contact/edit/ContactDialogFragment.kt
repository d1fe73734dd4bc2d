package app.contact.edit

import android.content.DialogInterface
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.selnetro.binding.FragmentChangeAddressBinding
import app.ui.helpers.KeyboardObserver
import com.valrobex.essential.ui.customview.buttom.ProgressButton
import com.valrobex.network.feature.contact.data.model.ContactCharacteristc
import com.valrobex.network.feature.contact.data.model.ContactMedium
import com.valrobex.network.feature.contact.data.model.ContactResponse

/**
 * Fragmento de diálogo para edição de contato do cliente, incluindo modos
 * de alteração de e-mail ou endereço.
 *
 * Este fragmento permite ao usuário:
 * - Editar seu endereço de recebimento.
 * - Alterar seu e-mail.
 * - Validar os dados conforme o modo selecionado.
 * - Salvar e fechar o diálogo com retorno via `resultListener`.
 */
class ContactDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChangeAddressBinding
    private var resultListener: ((ContactResponse) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * These fields are filled only by the builder setters, so call them before showing. A
     * system-recreated instance starts again from these defaults.
     */
    private var mode: EditMode = EditMode.EmailMode
    private var email: String = ""
    private var contactResponse: ContactResponse? = null

    /**
     * Seta o callback de resultado ao salvar as informações.
     */
    fun setResultListener(listener: (ContactResponse) -> Unit): ContactDialogFragment {
        resultListener = listener
        return this
    }

    /**
     * Seta o callback de cancelamento do diálogo.
     */
    fun setCancelListener(listener: () -> Unit): ContactDialogFragment {
        cancelListener = listener
        return this
    }

    /**
     * Seta o modo de edição: endereço ou e-mail.
     */
    fun setMode(mode: EditMode): ContactDialogFragment {
        this.mode = mode
        return this
    }

    /**
     * Define o e-mail atual para exibição e edição.
     */
    fun setEmail(email: String?): ContactDialogFragment {
        // A null email becomes "", so the field never holds null.
        this.email = email ?: ""
        return this
    }

    /**
     * Define os dados atuais de contato para preenchimento nos campos.
     */
    fun setContactResponse(contactResponse: ContactResponse?): ContactDialogFragment {
        this.contactResponse = contactResponse
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a full-screen theme makes the dialog cover the screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentChangeAddressBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Inicializa a interface com base no modo de edição.
     */
    private fun setupViews() {
        // The toolbar is configured in both modes, before the mode-specific fields are shown.
        setupChangeEmailView()
        showModeFields()
    }

    /**
     * Mostra e configura os campos correspondentes ao modo atual (e-mail ou endereço).
     */
    private fun showModeFields() {
        when (mode) {
            EditMode.EmailMode -> setupEmailView()
            EditMode.AddressMode -> setupAddressView()
        }
    }

    /**
     * Configura a toolbar com título e ação de fechar.
     */
    private fun setupChangeEmailView() {
        with(binding.includeToolbar) {
            toolbarTitle.text = if (mode == EditMode.AddressMode) "Alterar Endereço" else "Alterar E-mail"
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                cancelListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Exibe a view de alteração de e-mail.
     */
    private fun setupEmailView() {
        binding.includeEmail.root.visibility = View.VISIBLE
        setupSaveButton(saveButton = binding.includeEmail.saveButtonEmail)
        // Validation runs on each value the observer reports, not on each keystroke.
        KeyboardObserver.observe(requireActivity()) { keyboardVisible ->
            validateEmail(keyboardVisible)
        }
        binding.includeEmail.cepText.setText(email)
    }

    /**
     * Exibe a view de alteração de endereço e preenche com dados existentes.
     */
    private fun setupAddressView() {
        binding.includeAddress.root.visibility = View.VISIBLE
        // With no response the fields stay empty, and the keyboard observer is registered
        // here instead of in fillAddressFields.
        contactResponse?.let(::fillAddressFields) ?: KeyboardObserver.observe(requireActivity()) {
            updateSaveButton(it)
        }
        setupSaveButton(saveButton = binding.includeAddress.saveButton)
    }

    /**
     * Configura o botão de salvar para validar os campos e entregar o resultado.
     */
    private fun setupSaveButton(saveButton: ProgressButton) {
        with(saveButton) {
            setLayout("Confirmar")
            // Starts disabled. Only validateEmail or updateSaveButton enable it.
            setDisabled()
            setProgressButtonClickListener {
                // isFormValid is true when a required field is empty, so this branch proceeds only
                // once everything is filled.
                if (!isFormValid()) {
                    deliverResult()
                    // Dismisses even when no result listener is set.
                    dismiss()
                }
            }
        }
    }

    /**
     * Desabilita o botão de salvar enquanto algum campo obrigatório do endereço estiver vazio.
     */
    private fun updateSaveButton(keyboardVisible: Boolean) {
        // Enabled only when all six address fields are non-empty.
        if (isAddressIncomplete()) binding.includeAddress.saveButton.setDisabled() else binding.includeAddress.saveButton.setNormal()
    }

    /**
     * Valida o e-mail do usuário usando expressão regular.
     * Se válido, exibe `checkIc` e habilita o botão; senão, oculta-o e desabilita o botão.
     */
    private fun validateEmail(keyboardVisible: Boolean) {
        // Trimmed before matching, so surrounding spaces do not fail the pattern.
        if (Patterns.EMAIL_ADDRESS.matcher(binding.includeEmail.cepText.text.toString().trim()).matches()) {
            binding.includeEmail.checkIc.visibility = View.VISIBLE
            binding.includeEmail.saveButtonEmail.setNormal()
        } else {
            binding.includeEmail.checkIc.visibility = View.GONE
            binding.includeEmail.saveButtonEmail.setDisabled()
        }
    }

    /**
     * Entrega o resultado via listener ao componente chamador.
     */
    private fun deliverResult() {
        resultListener?.invoke(buildResponse())
    }

    /**
     * Indica se falta preencher algum campo obrigatório do modo atual.
     */
    private fun isFormValid(): Boolean = when (mode) {
        // True here means the required input is missing.
        EditMode.EmailMode -> isEmailEmpty()
        EditMode.AddressMode -> isAddressIncomplete()
    }

    /**
     * Preenche os campos de endereço com base na resposta atual.
     */
    private fun fillAddressFields(contactResponse: ContactResponse) {
        // Uses the first preferred PostalAddress entry. If none exists, every field below is set
        // to "".
        val address = contactResponse.contactMedium.find { it.preferred && it.type == "PostalAddress" }?.characteristic

        fun EditText.setTextOrEmpty(value: String?) = setText(value ?: "")

        binding.includeAddress.apply {
            cepText.setTextOrEmpty(address?.postCode)
            addressText.setTextOrEmpty(address?.street)
            numberText.setTextOrEmpty(address?.streetNumber)
            districtText.setTextOrEmpty(address?.neighborhood)
            cityText.setTextOrEmpty(address?.city)
            stateText.setTextOrEmpty(address?.stateOrProvince)
        }

        // Registered only after the fields are filled, so the first check sees the loaded values.
        KeyboardObserver.observe(requireActivity()) {
            updateSaveButton(it)
        }
    }

    /**
     * Constrói a resposta com endereço atualizado.
     */
    private fun buildAddressResponse(): ContactResponse {
        // Positional arguments must follow the ContactCharacteristc constructor order. Positions
        // not edited here get "".
        val characteristic = ContactCharacteristc(
            binding.includeAddress.cityText.getTextOrEmpty(),
            "",
            binding.includeAddress.cepText.getTextOrEmpty(),
            binding.includeAddress.stateText.getTextOrEmpty(),
            binding.includeAddress.addressText.getTextOrEmpty(),
            binding.includeAddress.numberText.getTextOrEmpty(),
            "",
            "",
            binding.includeAddress.districtText.getTextOrEmpty(),
        )

        // The result holds only this one address medium, marked preferred.
        val contactMedium = listOf(
            ContactMedium(
                type = "PostalAddress",
                preferred = true,
                characteristic = characteristic
            )
        )

        // Every non-contact field is left "". Only contactMedium carries data.
        return ContactResponse("", "", "", "", "", "", contactMedium)
    }

    /**
     * Retorna o conteúdo de um EditText, ou string vazia se for nulo.
     */
    private fun EditText.getTextOrEmpty(): String = text?.toString().orEmpty()

    /**
     * Constrói a resposta de contato conforme o modo atual.
     */
    private fun buildResponse(): ContactResponse = when (mode) {
        EditMode.EmailMode -> buildEmailResponse()
        EditMode.AddressMode -> buildAddressResponse()
    }

    /**
     * Constrói resposta com e-mail preenchido.
     */
    private fun buildEmailResponse(): ContactResponse {
        // Only emailAddress is set; every other parameter keeps its default.
        val characteristic = ContactCharacteristc(
            emailAddress = binding.includeEmail.cepText.getTextOrEmpty().trim(),
        )

        // No type is set here, unlike the "PostalAddress" medium built for addresses.
        val contactMedium = listOf(
            ContactMedium(
                preferred = true,
                characteristic = characteristic
            )
        )

        return ContactResponse("", "", "", "", "", "", contactMedium)
    }

    /**
     * Verifica se algum dos campos obrigatórios de endereço está vazio.
     */
    private fun isAddressIncomplete(): Boolean = listOf(
        binding.includeAddress.addressText,
        binding.includeAddress.cepText,
        binding.includeAddress.cityText,
        binding.includeAddress.districtText,
        binding.includeAddress.numberText,
        binding.includeAddress.stateText
    ).any { it.text.isNullOrEmpty() }

    /**
     * Verifica se o campo de e-mail está vazio.
     */
    private fun isEmailEmpty(): Boolean = binding.includeEmail.cepText.text.isNullOrEmpty()

    /**
     * Modo de uso do fragmento.
     */
    sealed class EditMode {
        // Adding a mode means adding a branch to showModeFields, isFormValid and buildResponse,
        // since each `when` lists both modes.
        object AddressMode : EditMode()
        object EmailMode : EditMode()
    }
}
