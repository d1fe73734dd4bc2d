/*
 * Loads the terms-of-use sections through a use case and publishes them as a LiveData holding a
 * Resource2-wrapped list. A screen observes getTermsLiveData and calls loadTerms, and each call
 * subscribes to the use case once. The resulting Disposable goes into the inherited
 * CompositeDisposable, so RxViewModel.onCleared ends the subscription. Lists from the use case are
 * posted as they arrive. If the use case signals an error, a fixed list built locally by
 * buildTermsList is posted instead, so the same post call receives a list on both paths. Nothing
 * is posted before loadTerms runs.
 */
package termsofuse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.util.Resource2
import app.termsofuse.usecase.TermsOfUseUseCase
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse

/**
 * The use case is the only injected dependency. Apart from the local fallback list, every value
 * termsLiveData receives comes from its execute result.
 */
class TermsOfUseViewModel(
    private val useCase: TermsOfUseUseCase
  ) : RxViewModel() {

    /**
     * Kept mutable and private so that only this class posts into it. It starts with no value, so
     * an observer attached before loadTerms sees nothing until a result or the fallback arrives.
     */
    private val termsLiveData: MutableLiveData<Resource2<List<TermsOfUseResponse>>> = MutableLiveData()

    /**
     * Returns the same instance typed as read-only LiveData. Observers can watch it but cannot set
     * values, which keeps posting confined to loadTerms.
     */
    fun getTermsLiveData(): LiveData<Resource2<List<TermsOfUseResponse>>> = termsLiveData

    /**
     * Each call starts a fresh subscription and does not dispose earlier ones. For example,
     * calling it twice before the view model is cleared leaves two Disposables in the composite,
     * and each one posts its own result. All of them stay registered until onCleared clears them.
     */
    fun loadTerms() {
        // Unit is passed as the use case input. The first lambda handles emitted lists and the
        // second handles errors. subscribe hands back a Disposable that must be kept so the
        // subscription can be ended later.
        val disposable = useCase.execute(Unit).subscribe({
            // The list from the use case is posted as given, with no filtering, merging or
            // reordering. An empty list is posted as-is and does not trigger the local fallback.
            termsLiveData.postSuccessValue(it)
        }, {
            // On error, fall back to the bundled terms
            termsLiveData.postSuccessValue(buildTermsList())
        })
        // Registering the Disposable ties the subscription to the view model's lifetime. When
        // onCleared clears the composite, every contained Disposable is disposed, so a result that
        // arrives late is not delivered to the lambdas. Without this line the subscription would
        // outlive the view model.
        disposables.add(disposable)
    }

    /**
     * Builds the fallback list from scratch on every call. It holds eight sections in a fixed
     * order, and each section is a TermsOfUseResponse built from a title and a body. The order of
     * the add calls is the order of the posted list, so moving or inserting an add changes what
     * observers receive, while removing one shrinks the list below eight.
     */
    private fun buildTermsList(): List<TermsOfUseResponse> {
        // The list is filled as an ArrayList but returned as List, so callers receive it typed as
        // read-only.
        val terms = arrayListOf<TermsOfUseResponse>()
        // The first section. This entry and every add after it take only named title and body
        // arguments, and all the text is inline constant Portuguese, so changing any wording means
        // editing these literals.
        terms.add(
            TermsOfUseResponse(
                title = "TERMOS DE USO",
                body = "O presente Termo de Uso aplica-se ao Aplicativo MINHA VOXTEL, não sendo válido para outros aplicativos ou sites disponibilizados pela VOXTEL. /n/n A Voxtel respeita a sua privacidade e sabemos que é nosso dever proteger e ser transparente sobre o uso dos seus dados pessoais. Além das informações pessoais que você nos fornece, o Aplicativo MINHA VOXTEL coleta automaticamente informações a partir do uso do Aplicativo. Estas informações incluem seu endereço de IP e o sistema operacional do seu dispositivo. Também podemos recolher informações sobre suas atividades durante o uso do Aplicativo Minha Voxtel. Um dos nossos objetivos na coleta automática dessas informações é ajudar a personalizar e aprimorar sua experiência como usuário. Para saber mais sobre como a Voxtel lida com os Dados a que tem acesso, acesse a Política de Privacidade disponível em https://www.voxtel.example/sp/sobre-a-voxtel/institucional/seguranca/politica-de-privacidade. /n/nA VOXTEL se reserva o direito de modificar, em qualquer momento e sem aviso prévio, a apresentação e configuração do Aplicativo Minha Voxtel, assim como as condições requeridas para utilizá-lo, desde que tais alterações não prejudiquem o cliente. /n/n A VOXTEL fica isenta de qualquer responsabilidade na hipótese de indisponibilidade dos serviços por motivos de força maior e caso fortuito, bem como daqueles decorrentes de manutenção e/ou problemas nos sistemas e equipamentos utilizados para a execução e prestação dos serviços. É de responsabilidade do cliente quaisquer transações financeiras e contratações de serviços feitas através do Aplicativo minha Voxtel. /n/nAo utilizar o Aplicativo MINHA VOXTEL, você reconhece os termos e está ciente de todas as informações e condições aqui dispostas."
            )
        )
        terms.add(
            TermsOfUseResponse(
                title = "SENHA DE ACESSO E MANTER CONECTADO",
                body = "Para garantir a segurança das informações do usuário no Aplicativo MINHA VOXTEL, o acesso só é permitido para os usuários que se identificarem corretamente com as suas credenciais de acesso (login e senha). A senha é uma informação de uso pessoal e o usuário se compromete a mantê-la em segurança e sigilo para que não seja utilizada indevidamente por terceiros. A VOXTEL recomenda a alteração da senha periodicamente através dos canais disponíveis como forma de aumentar a sua segurança. /n/n O Aplicativo MINHA VOXTEL fornece a facilidade do usuário optar por não precisar informar as suas credenciais em futuros acessos desde que o usuário esteja devidamente autenticado com suas credenciais no momento da escolha para esta opção. Neste caso, o usuário se compromete a manter o dispositivo em que o Aplicativo MINHA VOXTEL está instalado em segurança e fora do alcance de terceiros. Para aumentar a segurança no acesso às suas informações pessoais contidas no dispositivo a VOXTEL sugere que o usuário crie uma senha de bloqueio de acesso no próprio dispositivo. Em caso de perda ou roubo o usuário se compromete em entrar em contato imediatamente com a VOXTEL para solicitar o bloqueio da linha e do dispositivo bem como o cancelamento da opção de acesso sem credenciais ao Aplicativo MINHA VOXTEL. Caso o usuário não realize este procedimento a VOXTEL não se responsabilizará pelo uso indevido de suas informações."
            )
        )
        terms.add(
            TermsOfUseResponse(
                title = "LICENÇA DE CÓPIA ÚNICA",
                body = "As informações materiais e conteúdo do Aplicativo MINHA VOXTEL são protegidos por direitos autorais e propriedade intelectual e o uso não autorizado de quaisquer desses materiais ou conteúdo poderá infringir os direitos autorais, de marca registrada e outras leis. Você pode fazer cópia das informações apenas para seu uso pessoal, não comercial e interno, a não ser que a VOXTEL especificamente forneça uma licença por escrito ou conforme permitido por termos de licença que acompanham materiais individuais. /n/nA VOXTEL fornece uma licença para utilização do aplicativo, não uma transferência de titularidade, sujeita às restrições a seguir. Você não pode: (a) modificar os materiais e/ou conteúdos ou usá-los comercialmente, em exibições públicas, apresentações, venda ou aluguel; (b) descompilar, fazer engenharia reversa, ou desmontar o software; (c) remover qualquer informação sobre copyright ou exclusividade dos materiais; (d) transferir os materiais e/ou conteúdos para terceiros. Você concorda em não fazer cópias não autorizadas dos materiais e/ou conteúdo."
            )
        )
        terms.add(
            TermsOfUseResponse(
                title = "TERMOS LEGAIS",
                body = "Ao acessar o Aplicativo MINHA VOXTEL você está ciente dos Termos Legais da VOXTEL apontados abaixo: Não é permitido que menores de idade (pessoas com idade inferior a 18 anos) efetuem compras ou se envolvam em outros atos legais no Aplicativo MINHA VOXTEL sem o consentimento dos pais ou responsável legal. /n/nO Aplicativo MINHA VOXTEL poderá conter links para Aplicativo e sites da Internet que pertencem a terceiros. Ao acessar estes sites, o usuário deverá observar as políticas de privacidade e a política legal de cada um deles antes de usá-los, não sendo a VOXTEL responsável pelo conteúdo dos referidos sites. /n/nO usuário está ciente de que os links para Aplicativos ou sites de terceiros, bem como qualquer referência a produtos, serviços, procedimentos, ou quaisquer outras informações que referenciem nomes comerciais ou marcas registradas de terceiros não implicam no endosso, patrocínio, aprovação ou recomendação da VOXTEL."
            )
        )
        terms.add(
            TermsOfUseResponse(
                title = "POLÍTICA DE PRIVACIDADE",
                body = "A VOXTEL respeita a sua privacidade e sabemos que é nosso dever proteger e ser transparente sobre o uso dos seus dados pessoais. /n/nAlém das informações pessoais que você nos fornece, o Aplicativo MINHA VOXTEL coleta automaticamente informações a partir do uso do Aplicativo. Estas informações incluem seu endereço de IP e o sistema operacional do seu dispositivo. /n/nTambém podemos recolher informações sobre suas atividades durante o uso do Aplicativo Minha Voxtel. Um dos nossos objetivos na coleta automática dessas informações é ajudar a personalizar e aprimorar sua experiência como usuário."
            )
        )
        terms.add(
            TermsOfUseResponse(
                title = "COLETA DE DADOS EM SEGUNDO PLANO",
                body = "Para atender às exigências da Agência Nacional de Telecomunicações (ANATEL) previstas nas Resoluções nº 574 e 575 de 2011, a VOXTEL também precisa coletar dados de forma automatizada, inclusive enquanto o aplicativo Minha Voxtel não está sendo utilizado (coleta de dados em segundo plano). /n/nEsta coleta tem o propósito exclusivo de gerar indicadores sobre a cobertura dos serviços da VOXTEL e a qualidade do sinal recebido pelos dispositivos dos nossos clientes, de acordo com a localização em que eles se encontram. Após a coleta desses dados, os indicadores são fornecidos à Entidade Aferidora de Qualidade (EAQ), que foi criada para atender aos regulamentos de Gestão da Qualidade do Serviço de Comunicação Multimídia e da Qualidade da Prestação do Serviço Móvel Pessoal, com a finalidade auxiliar na realização de melhorias da qualidade da sua rede."
            )
        )
        terms.add(
            TermsOfUseResponse(
                title = "COLETA DE DADOS PARA FINS DE PUBLICIDADE DE PARCEIROS VOXTEL",
                body = "Com o seu expresso consentimento e autorização, a VOXTEL coletará automaticamente informações a partir do uso do Aplicativo, incluindo seu número de telefone, sua geolocalização e apps instalados no seu aparelho (no caso da coleta de apps instalados, apenas para aparelhos com sistema Android) para personalização de campanhas, envio de ofertas de Parceiros VOXTEL e outras atividades comerciais em seu benefício. Caso forneça seu consentimento, você poderá revogá-lo por meio de nossa opção de “Opt-out”, disponibilizada nos anúncios ofertados por meio do App. Neste caso, os dados mencionados acima não serão mais tratados para essa finalidade."
            )
        )
        // The last of the eight sections. It is appended after the partner-data section, so it
        // ends the list.
        terms.add(
            TermsOfUseResponse(
                title = "SEGURANÇA",
                body = "A VOXTEL empenhou-se em tomar medidas comercialmente justificadas para impedir o acesso desautorizado e o uso indevido de suas informações pessoais. Em todas as transações feitas através do Aplicativo MINHA VOXTEL são utilizadas as medidas de segurança disponíveis para proteger o sigilo e segurança das transações on-line. Autenticações com criptografia são utilizadas para garantir que as informações pessoais apresentadas como parte do processo autenticação estão razoavelmente protegidas contra a interceptação de terceiros. /n/nQueira observar que, embora sempre haja riscos associados ao fornecimento de dados pessoais, seja pessoalmente, por telefone ou outras tecnologias pela Internet, e nenhum sistema de tecnologia seja totalmente seguro, \\\"à prova de adulteração\\\" ou \\\"à prova da ação de hackers\\\", a VOXTEL se empenhou em tomar precauções razoáveis e apropriadas à sensibilidade das informações para evitar e minimizar os referidos riscos relacionados com a utilização do presente Site pelo usuário. /n/nPara saber mais sobre como a VOXTEL lida com os Dados Pessoais a que tem acesso, quais são os seus direitos e como você pode exercê-los, acesse a nossa Política de Privacidade disponível em https://www.voxtel.example/sp/sobre-a-voxtel/institucional/seguranca/politica-de-privacidade."
            )
        )
        // Returns the eight-entry list. Only the error branch of loadTerms calls this method.
        return terms
    }

}
