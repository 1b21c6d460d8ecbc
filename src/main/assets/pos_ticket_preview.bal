# pos_ticket_preview: preview of a sold ticket with a share button, loaded by ticketpreview.
# name|type|parent|event|props
panelticket|Panel|||color=#FFF5F5F5
panelmenu|Panel|panelticket||color=#FF1976D2
btnback|Button|panelmenu||text=←;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24;font=Roboto-Regular.ttf
label1|Label|panelmenu||text=Ticket;textColor=#FFFFFFFF;textSize=18;gravity=center;font=Roboto-Bold.ttf
btncompartir|Button|panelmenu||color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
# The ticket image/text is added to the scroll view's inner panel by code.
scrollview1|ScrollView|panelticket||color=#FFFFFFFF
